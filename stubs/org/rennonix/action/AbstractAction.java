// Stand-in for the framework core's class
package org.rennonix.action;

public abstract class AbstractAction implements Action {

    private ActionContext context;

    @Override
    public void setContext(ActionContext context) {
        this.context = context;
    }

    public ActionContext getContext() {
        return context;
    }

}
