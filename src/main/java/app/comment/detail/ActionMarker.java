/*
 * Empty marker interface with no members, so implementing it adds no behavior.
 */
package app.comment.detail;

 public interface ActionMarker {

}
