/*
 * It declares no members, so it behaves exactly like Response.
 */
package veldetor.agent.room.store.ui.activity.data.model;

import veldetor.agent.room.store.data.Response;

public class AuthorKuaishouDouyinResponse extends Response {
}
