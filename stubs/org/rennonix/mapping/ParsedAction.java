// Stand-in for the framework core's class
package org.rennonix.mapping;

import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.rennonix.action.Action;
import org.rennonix.i18n.Messages;

public class ParsedAction {

    private final ActionMapping actionMapping;
    private final Action action;
    private final Object pathInfo;
    private final Messages messages;
    private final HttpServletRequest request;
    private final HttpServletResponse response;
    private Method event;

    public ParsedAction(ActionMapping actionMapping, Action action, Object pathInfo, Messages messages,
            HttpServletRequest request, HttpServletResponse response) {
        this.actionMapping = actionMapping;
        this.action = action;
        this.pathInfo = pathInfo;
        this.messages = messages;
        this.request = request;
        this.response = response;
    }

    public Method getEvent() {
        return event;
    }

    public void setEvent(Method event) {
        this.event = event;
    }

}
