// Stand-in for the framework core's class
package org.rennonix.servlet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.rennonix.mapping.ParsedAction;

public class LoomServletRequest extends HttpServletRequestWrapper {

    private ParsedAction parsedAction;

    public LoomServletRequest(HttpServletRequest request) {
        super(request);
    }

    public ParsedAction getParsedAction() {
        return parsedAction;
    }

    public void setParsedAction(ParsedAction parsedAction) {
        this.parsedAction = parsedAction;
    }

}
