/*
 * Holds one shared lookup table that pairs the simple name of each imported enumeration type with
 * that type's UNDEFINED constant. Nothing here runs: the interface carries only the constant, so
 * any class that implements it, or names EnumListInterface directly, reads the same array. Each
 * row is a two-element Object array with the name text at index 0 and the constant at index 1.
 * Every import in this file is used by exactly one row, so the import list and the table grow
 * together.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.AffirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.AgeBucketEnumeration;
import com.ralbenia.oasys.util.primitive.AssignmentDirectionEnumeration;
import com.ralbenia.oasys.util.primitive.AutomaticTerminationEnumeration;
import com.ralbenia.oasys.util.primitive.BreakCategoryEnumeration;
import com.ralbenia.oasys.util.primitive.BreakCausalEnumeration;
import com.ralbenia.oasys.util.primitive.BreakTypeEnumeration;
import com.ralbenia.oasys.util.primitive.CashCollateralEnumeration;
import com.ralbenia.oasys.util.primitive.CashMovementEnumeration;
import com.ralbenia.oasys.util.primitive.CollateralContactStatusEnumeration;
import com.ralbenia.oasys.util.primitive.ConfirmAgeBucketEnumeration;
import com.ralbenia.oasys.util.primitive.ConfirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.ContingentIndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.CountryEnumeration;
import com.ralbenia.oasys.util.primitive.CreditSupportEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DealEnumeration;
import com.ralbenia.oasys.util.primitive.DealSetupStatusEnumeration;
import com.ralbenia.oasys.util.primitive.DirectionEnumeration;
import com.ralbenia.oasys.util.primitive.DocumentationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.EventRuleEnumeration;
import com.ralbenia.oasys.util.primitive.ExercisableEnumeration;
import com.ralbenia.oasys.util.primitive.ExerciseRuleEnumeration;
import com.ralbenia.oasys.util.primitive.FrequencyEnumeration;
import com.ralbenia.oasys.util.primitive.IncludeEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.LogicalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.MasterAgreementStatusEnumeration;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.NAIndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.NewConfirmStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCSettlementEnumeration;
import com.ralbenia.oasys.util.primitive.OperabilityEnumeration;
import com.ralbenia.oasys.util.primitive.OptionEnumeration;
import com.ralbenia.oasys.util.primitive.OptionFutureEnumeration;
import com.ralbenia.oasys.util.primitive.OriginationSystemEnumeration;
import com.ralbenia.oasys.util.primitive.PackageStatusEnumeration;
import com.ralbenia.oasys.util.primitive.PartyRelationshipEnumeration;
import com.ralbenia.oasys.util.primitive.PaymentApprovalOperabilityEnumeration;
import com.ralbenia.oasys.util.primitive.PaymentCategoryEnumeration;
import com.ralbenia.oasys.util.primitive.PrincipalResetEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.PutCallEnumeration;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.RoleEnumeration;
import com.ralbenia.oasys.util.primitive.RollConventionEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.SignoffStatusEnumeration;
import com.ralbenia.oasys.util.primitive.SpecificationEnumeration;
import com.ralbenia.oasys.util.primitive.SplitRatingTreatmentEnumeration;
import com.ralbenia.oasys.util.primitive.SubProductEnumeration;
import com.ralbenia.oasys.util.primitive.TaxEnumeration;
import com.ralbenia.oasys.util.primitive.TaxEventEnumeration;
import com.ralbenia.oasys.util.primitive.TradeStatusEnumeration;
import com.ralbenia.oasys.util.primitive.TradeTerminationReasonEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

/**
 * Serves only as a holder for the table below. It declares no methods, so implementing it adds
 * nothing to a class's contract beyond unqualified access to codeEnumNameElements. Adding an
 * enumeration to the table means adding both its import and a row, because each row refers to the
 * class by its simple name. Removing a row leaves that enumeration's UNDEFINED value out of
 * anything that walks the table, even though the enumeration class itself is unchanged.
 */
public interface EnumListInterface
{
    /**
     * Interface fields are implicitly public, static and final, so the written modifiers change
     * nothing. final fixes only the outer array reference; rows and their elements can still be
     * reassigned, and every reader would see the change, so keep the table unchanged at run time.
     * Rows are not sorted by name, so finding a name means scanning them. Example: row 3 is
     * {"CurrencyEnumeration", CurrencyEnumeration.UNDEFINED}, so [3][0] is the text
     * CurrencyEnumeration and [3][1] is that enumeration's UNDEFINED value. Because the element
     * type is Object, the compiler never checks that a row's text matches its constant's class.
     */
    final static Object[][] codeEnumNameElements =
    {
        {"LogicalOperatorEnumeration",LogicalOperatorEnumeration.UNDEFINED},
        {"RelationalOperatorEnumeration",RelationalOperatorEnumeration.UNDEFINED},
        {"IndicatorEnumeration",IndicatorEnumeration.UNDEFINED},
        {"CurrencyEnumeration",CurrencyEnumeration.UNDEFINED},
        {"IncludeEnumeration",IncludeEnumeration.UNDEFINED},
        {"AccountEnumeration",AccountEnumeration.UNDEFINED},
        {"ConfirmationStatusEnumeration",ConfirmationStatusEnumeration.UNDEFINED},
        {"PaymentApprovalOperabilityEnumeration",PaymentApprovalOperabilityEnumeration.UNDEFINED},
        {"ProductClassEnumeration",ProductClassEnumeration.UNDEFINED},
        {"AffirmationStatusEnumeration",AffirmationStatusEnumeration.UNDEFINED},
        {"PackageStatusEnumeration",PackageStatusEnumeration.UNDEFINED},
        {"SignoffStatusEnumeration",SignoffStatusEnumeration.UNDEFINED},
        {"PaymentCategoryEnumeration",PaymentCategoryEnumeration.UNDEFINED},
        {"NewConfirmStatusEnumeration",NewConfirmStatusEnumeration.UNDEFINED},
        {"BreakCategoryEnumeration",BreakCategoryEnumeration.UNDEFINED},
        {"BreakCausalEnumeration",BreakCausalEnumeration.UNDEFINED},
        {"BreakTypeEnumeration",BreakTypeEnumeration.UNDEFINED},
        {"AgeBucketEnumeration",AgeBucketEnumeration.UNDEFINED},
        {"ConfirmAgeBucketEnumeration",ConfirmAgeBucketEnumeration.UNDEFINED},
        {"PartyRelationshipEnumeration",PartyRelationshipEnumeration.UNDEFINED},
        {"ValueBasisEnumeration",ValueBasisEnumeration.UNDEFINED},
        {"CountryEnumeration",CountryEnumeration.UNDEFINED},
        {"EventRuleEnumeration",EventRuleEnumeration.UNDEFINED},
        {"ExerciseRuleEnumeration",ExerciseRuleEnumeration.UNDEFINED},
        {"RollConventionEnumeration",RollConventionEnumeration.UNDEFINED},
        {"RoleEnumeration",RoleEnumeration.UNDEFINED},
        {"MasterRoleEnumeration",MasterRoleEnumeration.UNDEFINED},
        {"OptionFutureEnumeration",OptionFutureEnumeration.UNDEFINED},
        {"OperabilityEnumeration",OperabilityEnumeration.UNDEFINED},
        {"OriginationSystemEnumeration",OriginationSystemEnumeration.UNDEFINED},
        {"CreditSupportEnumeration",CreditSupportEnumeration.UNDEFINED},
        {"DocumentationStatusEnumeration",DocumentationStatusEnumeration.UNDEFINED},
        {"SecurityAgreementEnumeration",SecurityAgreementEnumeration.UNDEFINED},
        {"LongShortEnumeration",LongShortEnumeration.UNDEFINED},
        {"FrequencyEnumeration",FrequencyEnumeration.UNDEFINED},
        {"ExercisableEnumeration",ExercisableEnumeration.UNDEFINED},
        {"OTCSettlementEnumeration",OTCSettlementEnumeration.UNDEFINED},
        {"TradeStatusEnumeration",TradeStatusEnumeration.UNDEFINED},
        {"TradeTerminationReasonEnumeration",TradeTerminationReasonEnumeration.UNDEFINED},
        {"DealEnumeration",DealEnumeration.UNDEFINED},
        {"PutCallEnumeration",PutCallEnumeration.UNDEFINED},
        {"OptionEnumeration",OptionEnumeration.UNDEFINED},
        {"AutomaticTerminationEnumeration",AutomaticTerminationEnumeration.UNDEFINED},
        {"MasterAgreementStatusEnumeration",MasterAgreementStatusEnumeration.UNDEFINED},
        {"NAIndicatorEnumeration",NAIndicatorEnumeration.UNDEFINED},
        {"SpecificationEnumeration",SpecificationEnumeration.UNDEFINED},
        {"ContingentIndicatorEnumeration",ContingentIndicatorEnumeration.UNDEFINED},
        {"SplitRatingTreatmentEnumeration",SplitRatingTreatmentEnumeration.UNDEFINED},
        {"DirectionEnumeration",DirectionEnumeration.UNDEFINED},
        {"TaxEnumeration",TaxEnumeration.UNDEFINED},
        {"TaxEventEnumeration",TaxEventEnumeration.UNDEFINED},
        {"CollateralContactStatusEnumeration",CollateralContactStatusEnumeration.UNDEFINED},
        {"AssignmentDirectionEnumeration",AssignmentDirectionEnumeration.UNDEFINED},
        {"SubProductEnumeration",SubProductEnumeration.UNDEFINED},
        {"PrincipalResetEnumeration",PrincipalResetEnumeration.UNDEFINED},
        {"CashCollateralEnumeration",CashCollateralEnumeration.UNDEFINED},
        {"CashMovementEnumeration",CashMovementEnumeration.UNDEFINED},
        {"DealSetupStatusEnumeration",DealSetupStatusEnumeration.UNDEFINED},
    };
}
