// Stand-in for the framework core's class
package org.rennonix.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.rennonix.resolution.ResolutionFactory;

public class ActionContext {

    private HttpServletRequest request;
    private HttpServletResponse response;
    private ResolutionFactory resolutionFactory;

    public void setRequest(HttpServletRequest request) {
        this.request = request;
    }

    public void setResponse(HttpServletResponse response) {
        this.response = response;
    }

    public void setResolutionFactory(ResolutionFactory resolutionFactory) {
        this.resolutionFactory = resolutionFactory;
    }

}
