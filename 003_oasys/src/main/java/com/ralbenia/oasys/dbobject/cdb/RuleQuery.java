/*
 * Builds a DBQuery bound to RULE_DEFINITION, whose setter takes only RuleComponents keys.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class RuleQuery extends DBQuery {

	public RuleQuery() {
		super(RuleDefinition.RULE_DEFINITION);
	}

   public void setComponentValue(RuleComponents ruleComponent , Object value) {
   	super.setComponentValue(ruleComponent,value);
   }
}
