/*
 * An authentication exception subtype whose message records the given request id, optionally
 * wrapping an underlying cause.
 */
package com.google.rconclient.exception;

public class IncorrectRequestIdException extends AuthenticationException {

	private static final long serialVersionUID = 1L;

	public IncorrectRequestIdException(int requestId) {
		super("Request id:" + requestId);
	}

	public IncorrectRequestIdException(int requestId, Throwable cause) {
		super("Request id:" + requestId, cause);
	}

}
