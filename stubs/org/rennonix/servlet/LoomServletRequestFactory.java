// Stand-in for the framework core's class
package org.rennonix.servlet;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.rennonix.i18n.MessagesRepositoryFactory;

public class LoomServletRequestFactory {

    private MessagesRepositoryFactory messagesRepositoryFactory;
    private ServletContext servletContext;

    public void setMessagesRepositoryFactory(MessagesRepositoryFactory messagesRepositoryFactory) {
        this.messagesRepositoryFactory = messagesRepositoryFactory;
    }

    public void setServletContext(ServletContext servletContext) {
        this.servletContext = servletContext;
    }

    public void validate() {
        if (messagesRepositoryFactory == null)
            throw new IllegalStateException("messagesRepositoryFactory is not set");
        if (servletContext == null)
            throw new IllegalStateException("servletContext is not set");
    }

    public LoomServletRequest createLoomServletRequest(HttpServletRequest request) {
        return new LoomServletRequest(request);
    }

}
