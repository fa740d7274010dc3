/*
 * Declares no members of its own; it only extends CharComparer.
 */
package app.text;

import chars.CharComparer;

public class TextBase extends CharComparer {
}
