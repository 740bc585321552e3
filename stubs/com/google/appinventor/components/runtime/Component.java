// Stand-in for the component library's Component: what every component of a screen is, the form
// among them.
package com.google.appinventor.components.runtime;

/**
 * Empty here; the library's Component declares constants and methods such as getDispatchDelegate.
 */
public interface Component {
}
