/*
 * Sends an update-comment request for the stored user and passes the reply context to a
 * CommentsFlowCollector that handles the response.
 */
package app.comment

import com.live.earth.map.cam.street.view.activity.street.vm.CommentDetailViewModel

class CommentDetailUpdate(private val model: CommentDetailViewModel,
                          private val commentId:String,
                          private val isReply:Boolean,
                          private val replies:List<Replies>){
   suspend fun invoke(){
        // If no user is stored, it returns without making any request.
        val bean = model.loadUser()?:return
        model.request({
            model.updateComment(UpdateCommentRequest(bean.userId,commentId,bean.userName))
        },CommentsFlowCollector(bean,commentId,model,isReply,replies,0))
    }
}
