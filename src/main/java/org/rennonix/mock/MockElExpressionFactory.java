/*
 * Supplies an expression factory whose only working method is createValueExpression with a string.
 * That method wraps the text in an inner value expression which, when read, replaces each ${name}
 * with the tag's scoped attribute of that name. The other factory methods return null, and the
 * inner expression returns fixed values for its type, string and equality methods.
 */
package org.rennonix.mock;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.MethodExpression;
import javax.el.ValueExpression;

import org.rennonix.tags.LoomTag;

/**
 * Mock expression factory
 */
public class MockElExpressionFactory extends ExpressionFactory {

    /**
     * Source of attribute values for every value expression this factory creates, read again on
     * each getValue call.
     */
    private LoomTag tag;
    
    public MockElExpressionFactory(LoomTag tag) {
	this.tag = tag;
    }
    
    @Override
    public Object coerceToType(Object obj, Class<?> targetType) {
        return null;
    }

    @Override
    public MethodExpression createMethodExpression(ELContext context, String expression, Class<?> expectedReturnType, Class<?>[] expectedParamTypes) {
        return null;
    }

    @Override
    public ValueExpression createValueExpression(Object instance, Class<?> expectedType) {
        return null;
    }

    @Override
    public ValueExpression createValueExpression(ELContext context, String expression, Class<?> expectedType) {
        return new MockValueExpression(expression);
    }

    private class MockValueExpression extends ValueExpression {

	private String expression;
	
	public MockValueExpression(String expression) {
	    this.expression = expression;
	}

	@Override
	public Class<?> getExpectedType() {
	    return null;
	}

	@Override
	public Class<?> getType(ELContext context) {
	    return null;
	}

	/**
	 * Replaces every ${name} with the scoped attribute of the tag
	 */
	@Override
	public Object getValue(ELContext context) {
	    StringBuilder out = new StringBuilder();
	    int pos = 0;
	    // Example: for "a${x}b" with x bound to 1, start=1 and end=4, so "a" and then 1 are
	    // appended and pos=5. The next search fails, and "b" is appended, giving "a1b".
	    while (true) {
		int start = expression.indexOf("${", pos);
		if (start == -1)
		    break;
		int end = expression.indexOf("}", start);
		// An unclosed ${ stops substitution, and the final append copies the rest, including the
		// ${, as literal text.
		if (end == -1)
		    break;
		out.append(expression, pos, start);
		out.append(tag.getScopedAttribute(expression.substring(start + 2, end), null));
		pos = end + 1;
	    }
	    out.append(expression, pos, expression.length());
	    return out.toString();
	}

	@Override
	public boolean isReadOnly(ELContext context) {
	    return false;
	}

	@Override
	public void setValue(ELContext context, Object value) {
	}

	@Override
	public boolean equals(Object o) {
	    return false;
	}

	@Override
	public String getExpressionString() {
	    return null;
	}

	@Override
	public int hashCode() {
	    return 0;
	}

	@Override
	public boolean isLiteralText() {
	    return false;
	}
	
    }
    
}
