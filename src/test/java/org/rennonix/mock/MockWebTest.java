/*
 * Checks MockPageContext and MockElExpressionFactory. Output written through a wrapped response
 * must reach the innermost Spring mock response, and the page context must expose a MockElContext.
 * A response that is not a Spring mock must be rejected with ClassCastException. Expressions must
 * take their values from page attributes.
 */
package org.rennonix.mock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.servlet.jsp.PageContext;

import org.junit.Test;
import org.rennonix.tags.LoomTag;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletContext;

public class MockWebTest {

    /**
     * Builds a page context from a fresh servlet context and request, so each test chooses only
     * the response and how it is wrapped.
     */
    private MockPageContext createPageContext(HttpServletResponse response) {
        return new MockPageContext(new MockServletContext(), new MockHttpServletRequest(), response);
    }

    @Test
    public void testOutWritesIntoInnermostResponse() throws Exception {
        MockHttpServletResponse response = new MockHttpServletResponse();
        // The Spring mock is wrapped once, so the text can only show up in it if the page context
        // unwraps the response.
        PageContext pageContext = createPageContext(new HttpServletResponseWrapper(response));
        pageContext.getOut().print("hello");
        // The content is read only after flush, so output that the writer is still holding is
        // counted too.
        pageContext.getOut().flush();
        assertEquals("hello", response.getContentAsString());
        assertTrue(pageContext.getELContext() instanceof MockElContext);
    }

    @Test(expected = ClassCastException.class)
    public void testResponseThatIsNoSpringMock() {
        // A dynamic proxy whose every method returns null. It is a valid HttpServletResponse but
        // not a Spring mock, even after it is unwrapped.
        HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HttpServletResponse.class }, (proxy, method, args) -> null);
        createPageContext(new HttpServletResponseWrapper(response));
    }

    private Object evaluate(String expression) {
        LoomTag tag = new LoomTag();
        PageContext pageContext = createPageContext(new MockHttpServletResponse());
        // Page attribute x is what ${x} resolves to in the expressions below.
        pageContext.setAttribute("x", 1);
        tag.setPageContext(pageContext);
        MockElExpressionFactory factory = new MockElExpressionFactory(tag);
        return factory.createValueExpression(pageContext.getELContext(), expression, String.class).getValue(null);
    }

    @Test
    public void testExpressionReplacesScopedAttributes() {
        // "a ${x} b" becomes "a 1 b", with the text around the expression kept as is.
        assertEquals("a 1 b", evaluate("a ${x} b"));
    }

    @Test
    public void testUnclosedExpressionIsLeftAsText() {
        // The first ${x} is closed and becomes 1. The second has no closing brace, so it stays as
        // literal text, which gives "1 and ${x".
        assertEquals("1 and ${x", evaluate("${x} and ${x"));
    }

}
