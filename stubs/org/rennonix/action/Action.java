// Stand-in for the framework core's class
package org.rennonix.action;

public interface Action {

    void setContext(ActionContext context);

}
