/*
 * Carries the outcome of an operation: a success flag, an optional result object and a list of
 * errors. Callers add errors one at a time, check hasErrors or isSuccess, then read the sorted
 * errors or render them as text with exportErrors.
 */
package org.jaldavan.java.boc6.model.io.net;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jaldavan.java.boc6.model.Error;

public class Response {

	private static final String SUCCESS = "Success";
	private static final String FAIL = "Fail";
	private boolean isSuccess;
	private List<Error> errors = new ArrayList<Error>();
	private Object response;

	public Collection<Error> getErrors() {
		// Sorts the stored list in place on every call, so Error must be comparable. The list
		// returned is the internal one, so changes made by a caller show up in this response.
		Collections.sort(this.errors);
		return this.errors;
	}

	public String exportErrors() {
		StringBuffer sb = new StringBuffer();
		Iterator<Error> iterator = this.errors.iterator();
		// Writes one block per error and nothing for an empty list, even on success. For two
		// errors on a failed response the result is "Response result:
		// Fail.\nErrors:\n\t<e1>\nResponse result: Fail.\nErrors:\n\t<e2>\n". On success each
		// error adds only "Response result: Success." and its text is left out.
		while(iterator.hasNext()) {
			Error eachError = iterator.next();
			sb.append("Response result: ");
			if(!this.isSuccess()) {
				sb.append(Response.FAIL).
						append(".").append("\n").append("Errors:").
						append("\n").append("\t").append(eachError.toString()).append("\n");
			} else {
				sb.append(Response.SUCCESS).append(".");
			}

		}
		return sb.toString();
	}

	/**
	 * 
	 * @param anError
	 * @return
	 * 
	 * @see java.util.List#add(Object)
	 */
	public boolean addError(Error anError) {
		// A null error is rejected and reported as false rather than being stored.
		if(anError == null) {
			return false;
		}
		this.errors.add(anError);
		return true;
	}

	public boolean hasErrors() {
		return !this.errors.isEmpty();
	}

	public boolean isSuccess() {
		return isSuccess;
	}

	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public Object getResponse() {
		return response;
	}

	public void setResponse(Object response) {
		this.response = response;
	}

	public void setErrors(List<Error> errors) {
		this.errors = errors;
	}

}
