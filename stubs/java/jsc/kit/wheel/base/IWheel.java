// Stand-in for jsc.kit.wheel (not the real library), written from the app's calls.
package jsc.kit.wheel.base;

/** One choice of a wheel column. */
public interface IWheel {

    String getShowText();
}
