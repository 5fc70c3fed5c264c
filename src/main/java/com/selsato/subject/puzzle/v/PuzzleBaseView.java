/*
 * Abstract type with no members, adding no state or behavior to subclasses.
 */
package com.selsato.subject.puzzle.v;

public abstract class PuzzleBaseView {
}
