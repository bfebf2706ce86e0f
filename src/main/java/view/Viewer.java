package view;

/*
 * ランチャーが渡すビューアの型です
 */
public interface Viewer {
}
