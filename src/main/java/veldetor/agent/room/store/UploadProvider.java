/*
 * A FileProvider subclass that adds no behavior of its own.
 */
package veldetor.agent.room.store;

import androidx.core.content.FileProvider;

public class UploadProvider extends FileProvider{
}
