package com.zalvara.base.crypto;

/**
 * Thrown when a crypto, file or socket step fails. It keeps the ExFailSet code beside the
 * message and the cause.
 */
public class ExCipherException extends Exception {

	private static final long serialVersionUID = 8661421997117912025L;

	private String code;	//ExFailSet code ([0])

	/**
	 * @param code ExFailSet code
	 * @param message ExFailSet message
	 * @param cause the exception that failed the step
	 */
	public ExCipherException(String code, String message, Throwable cause) {
		super(message, cause);
		// Stored as given, null included; the tests match failures by this code, not by the
		// message.
		this.code = code;
	}

	/**
	 * ExFailSet code
	 * @return code
	 */
	public String getCode() {
		return code;
	}
}
