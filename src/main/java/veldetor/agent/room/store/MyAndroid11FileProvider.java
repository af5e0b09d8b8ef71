/*
 * Inherits every FileProvider behavior unchanged under a separate class name.
 */
package veldetor.agent.room.store;

import androidx.core.content.FileProvider;

public class MyAndroid11FileProvider extends FileProvider {
}
