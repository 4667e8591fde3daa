package com.fentera.sdk;

/** Answer of RegistCode: result true with the accepted code, or false with the message to show. */
public interface RegistListener {
	void notify(boolean result, String message);
}
