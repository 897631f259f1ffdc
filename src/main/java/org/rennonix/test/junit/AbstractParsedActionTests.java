package org.rennonix.test.junit;

import org.rennonix.action.Action;
import org.rennonix.action.ActionContext;
import org.rennonix.i18n.Messages;
import org.rennonix.mapping.ActionMapping;
import org.rennonix.mapping.ParsedAction;
import org.rennonix.resolution.ResolutionFactory;
import org.rennonix.util.Lookup;

/**
 * Base for tests that require a parsed action
 */
public abstract class AbstractParsedActionTests extends AbstractRequestTests {

    protected ParsedAction parsedAction;
    private Action action;
    
    /**
     * Creates a new action instance and assigns the specified event to it
     * @param <T> the action class
     * @param clazz the action class
     * @param event the name of the event to set, may be null
     * @return the action
     */
    public <T extends Action> T initActionAndEvent(Class<T> clazz, String event) {
	ActionContext context = new ActionContext();
	context.setRequest(request);
	context.setResponse(response);
	// The resolution factory is taken from Lookup's shared instance, not created per test.
	ResolutionFactory resolutionFactory = Lookup.getInstance().byClass(ResolutionFactory.class);
	context.setResolutionFactory(resolutionFactory);
	
	ActionMapping actionMapping = addActionMapping(clazz);
	action = actionMapping.createInstance();
	parsedAction = new ParsedAction(actionMapping, action, null, new Messages(), request, response);
	// A null event is passed straight to getEvent, so initAction depends on how the mapping
	// handles null.
	parsedAction.setEvent(actionMapping.getEvent(event));
	request.setParsedAction(parsedAction);
	action.setContext(context);
	// Unchecked cast: it holds only because the instance comes from the mapping registered for
	// clazz.
	return (T) action;
    }
    
    /**
     * Creates a new action instance
     * @param <T> the action class
     * @param clazz the action class
     * @return the action
     */
    public <T extends Action> T initAction(Class<T> clazz) {
	return initActionAndEvent(clazz, null);
    }
    
    /**
     * Returns the action from the most recent init call, cast unchecked to the caller's type. It
     * is null before any init.
     */
    protected <T extends Action> T getAction() {
	return (T) action;
    }
    
    /**
     * Returns the parsed action
     */
    public ParsedAction getParsedAction() {
	return parsedAction;
    }
}
