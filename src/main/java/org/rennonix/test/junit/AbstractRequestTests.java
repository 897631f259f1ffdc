package org.rennonix.test.junit;

import org.junit.Before;
import org.rennonix.action.Action;
import org.rennonix.config.Config;
import org.rennonix.mapping.ActionMapping;
import org.rennonix.servlet.LoomServletRequest;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * Base for tests that require a request and a response
 */
public abstract class AbstractRequestTests {

    protected LoomServletRequest request;
    protected MockHttpServletResponse response;

    /**
     * Initializes the Config singleton and creates a new request and response
     */
    @Before
    public void initRequest() {
	TestUtil.initConfig();
	request = Config.getInstance().getLoomServletRequestFactory().createLoomServletRequest(new MockHttpServletRequest());
	response = new MockHttpServletResponse();
    }

    /**
     * Adds the mapping of an action class to the action mapping repository
     * @param clazz the action class
     * @return the action mapping
     */
    public ActionMapping addActionMapping(Class<? extends Action> clazz) {
	return Config.getInstance().getActionMappingRepository().addActionMapping(clazz);
    }

}
