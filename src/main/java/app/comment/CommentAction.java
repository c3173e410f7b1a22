/*
 * Common type for the action objects passed to CommentsViewModel.dispatch.
 */
package app.comment;

public interface CommentAction {
}
