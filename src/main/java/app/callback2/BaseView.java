package app.callback2;

/**
 * The screen side of a presenter's results (see the presenter that holds it).
 */
public interface BaseView {
}
