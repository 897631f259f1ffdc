// Stand-in for the framework core's class
package org.rennonix.tags;

import javax.servlet.jsp.tagext.TagSupport;

public class LoomTag extends TagSupport {

    /**
     * @param scope a PageContext scope, or null to search all scopes
     */
    public Object getScopedAttribute(String name, Integer scope) {
        return scope == null ? pageContext.findAttribute(name) : pageContext.getAttribute(name, scope);
    }

}
