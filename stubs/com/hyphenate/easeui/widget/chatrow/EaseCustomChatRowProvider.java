// Stand-in for EaseUI: supplier of custom chat rows (the app supplies none; the house card row is built in).
package com.hyphenate.easeui.widget.chatrow;

public interface EaseCustomChatRowProvider {
}
