package co.dorsator.app.model.models

/**Mapping of the server's user list JSON response.
 * Note using nullable objects for possibly missing json elements
 */

data class Users(val count:List<User>?,
                 val error:String?,
                 val expand_data:ExpandData,
                 val can_like_top_profiles: Int,
                 val can_like_new_profiles: Int)
