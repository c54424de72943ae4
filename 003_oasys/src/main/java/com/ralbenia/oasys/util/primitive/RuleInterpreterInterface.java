package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.dbobject.cdb.RuleDataObject;
import com.ralbenia.oasys.util.exception.RuleInterpretException;

/**
 * Implementations may not declare broader checked exceptions than RuleInterpretException, which
 * every caller must catch or declare.
 */
public interface RuleInterpreterInterface
{
	/**
	 * This method is entry into the Rule Interpreter
	 * 
	 * @param object input data object
	 * @return Rules Data Object
	 * @throws com.ralbenia.oasys.util.exception.RuleInterpretException
	 */
	public RuleDataObject interpret(AbstractDataObject object) throws RuleInterpretException;
}
