/*
 * An interface with no members; implementing it adds only a type.
 */
package app.comment.detail;

public interface EmptyMarker {}
