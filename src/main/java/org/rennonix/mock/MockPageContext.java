/*
 * Extends Spring's mock page context so that output goes to a MockJspWriter over the underlying
 * MockHttpServletResponse, and EL lookups get a MockElContext.
 */
package org.rennonix.mock;

import javax.el.ELContext;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.servlet.jsp.JspWriter;

import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockJspWriter;

public class MockPageContext extends org.springframework.mock.web.MockPageContext {

    private MockJspWriter writer;
    private ELContext elcontext = new MockElContext();
    private MockHttpServletResponse response;
    
    public MockPageContext(ServletContext servletContext, 
	    HttpServletRequest request, 
	    HttpServletResponse response) {
	super(servletContext, request, response);
	// unwrap until the underlying mock response is reached
	while (response instanceof HttpServletResponseWrapper)
	    response = (HttpServletResponse) (((HttpServletResponseWrapper)response).getResponse());
	// The cast requires the innermost response to be a MockHttpServletResponse; any other class
	// throws ClassCastException here.
	this.response = (MockHttpServletResponse) response;
	// The writer is created once per page context, so every getOut call returns this same
	// instance.
	writer = new MockJspWriter(this.response);
    }

    @Override
    public JspWriter getOut() {
	return writer;
    }

    @Override
    public ELContext getELContext() {
	return elcontext;
    }

}
