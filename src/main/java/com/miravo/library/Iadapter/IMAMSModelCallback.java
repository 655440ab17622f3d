/*
 * Receives a MAMS request's raw JSON body, or the exception that ended the request.
 */
package com.miravo.library.Iadapter;

public interface IMAMSModelCallback {

	public void onMAMSApplicationResult(String jsonApplication);

	public void onMAMSApplicationException(Exception e);
}
