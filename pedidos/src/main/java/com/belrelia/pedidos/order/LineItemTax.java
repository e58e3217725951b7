/*
 * Holds the tax data of one order line item as a mutable, serializable bean. It keeps a generic
 * tax percentage, type and amount, then a group of icms-prefixed fields and a group of
 * issQN/iss-prefixed fields. Every accessor only reads or assigns its own field, with no
 * computation and no checks across fields, so values are kept exactly as callers set them. Only
 * the three generic fields carry Bean Validation constraints, and these are checked when a
 * validator runs on the instance, not when a setter is called.
 */
package com.belrelia.pedidos.order;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * Esta classe encapsula as informacoes relativas aos impostos de um item do pedido. 
 * </p>
 */
public class LineItemTax implements Serializable{
	
	/**
	 * Fixed serial version, so serialized instances stay compatible; changing it makes data
	 * serialized before the change fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = -7334256614535898986L;

	@Min(value = 0, message = "{lineItemTax.taxPercentage.min}")
	private BigDecimal taxPercentage;
	
	/**
	 * The only field whose absence fails validation; a null tax type is reported under this
	 * message key.
	 */
	@NotNull(message = "{lineItemTax.taxType.notnull}")
	private TaxType taxType;
	
	/**
	 * As with the percentage, null passes and only negatives fail; nothing here checks that this
	 * amount agrees with the percentage or with any basis value.
	 */
	@Min(value = 0, message = "{lineItemTax.taxAmount.min}")
	private BigDecimal taxAmount;
	
	/**
	 * Stored as text and never validated, so a null or empty code is accepted.
	 */
	private String taxCst; 
	private BigDecimal calculationBasisValue;
	/**
	 * From here on, int fields default to 0 when never set, so a 0 read back cannot be told apart
	 * from an unset value; BigDecimal and String fields default to null instead.
	 */
	private int icmsSTCalculationBasisModality;
	private BigDecimal icmsSTAddedValueMargin;
	private BigDecimal icmsSTCalculationBasisReductionPercent;
	private BigDecimal icmsSTCalculationBasisValue;
	private BigDecimal icmsSTAliquot;
	private BigDecimal icmsSTValue;
	private BigDecimal icmsExemptionValue;
	private int icmsExemptionReason;
	private BigDecimal operationICMSValue;
	private BigDecimal icmsDeferralPercent;	
	private BigDecimal icmsDeferralValue;	
	/**
	 * The cb modality and reduction percent are kept apart from the icmsST calculation-basis
	 * fields above, and no code here ties the two modalities or percentages together.
	 */
	private int cbModality;	
	private BigDecimal cbReductionPercent;	
	private BigDecimal retainedICMSSTCalculationBasisValue;	
	private BigDecimal retainedICMSSTValue;	
	
	/**
	 * Start of the issQN/iss-prefixed group; like the icms group, none of these fields is
	 * constrained, so negatives and nulls are accepted.
	 */
	private BigDecimal issQNCalculationBasisValue;
	/**
	 * County and country codes are plain ints, so any leading zeros in a code are lost and a code
	 * beyond the int range cannot be held.
	 */
	private int issQNGeneratorFactCountyCode;
	private int issQNCountyCode;
	private int issQNCountryCode;
	private String serviceListItemCode;
	private BigDecimal issQNOtherExpenses;
	/**
	 * The discount values are stored independently; subtracting them from any basis value is left
	 * to callers.
	 */
	private BigDecimal unconditionedDiscountValue;
	private BigDecimal conditionedDiscountValue;
	private BigDecimal issRetentionValue;
	private int issEnforceabilityIndicator;
	private String issQNserviceCode;
	private String issQNProcessNumber;
	private int fiscalIncentiveIndicator;
	private BigDecimal issQNDeductionValue;
	private int issQNOperationKind;	
	private String taxMessageCode;
	
	/**
	 * Leaves every field at its default, null or 0, so the bean gets its data only through the
	 * setters.
	 */
	public LineItemTax() {
		super();
	}
	
	public BigDecimal getTaxPercentage() {
		return taxPercentage;
	}

	public void setTaxPercentage(BigDecimal taxPercentage) {
		this.taxPercentage = taxPercentage;
	}

	public TaxType getTaxType() {
		return taxType;
	}

	public void setTaxType(TaxType taxType) {
		this.taxType = taxType;
	}

	public BigDecimal getTaxAmount() {
		return taxAmount;
	}

	/**
	 * Keeps the caller's reference as given; BigDecimal is immutable, so sharing it cannot let
	 * later changes leak into this bean.
	 */
	public void setTaxAmount(BigDecimal taxAmount) {
		this.taxAmount = taxAmount;
	}

	public String getTaxCst() {
		return taxCst;
	}

	public void setTaxCst(String taxCst) {
		this.taxCst = taxCst;
	}

	public int getIcmsSTCalculationBasisModality() {
		return icmsSTCalculationBasisModality;
	}

	public void setIcmsSTCalculationBasisModality(int icmsSTCalculationBasisModality) {
		this.icmsSTCalculationBasisModality = icmsSTCalculationBasisModality;
	}

	public BigDecimal getIcmsSTAddedValueMargin() {
		return icmsSTAddedValueMargin;
	}

	public void setIcmsSTAddedValueMargin(BigDecimal icmsSTAddedValueMargin) {
		this.icmsSTAddedValueMargin = icmsSTAddedValueMargin;
	}

	public BigDecimal getIcmsSTCalculationBasisReductionPercent() {
		return icmsSTCalculationBasisReductionPercent;
	}

	public void setIcmsSTCalculationBasisReductionPercent(
			BigDecimal icmsSTCalculationBasisReductionPercent) {
		this.icmsSTCalculationBasisReductionPercent = icmsSTCalculationBasisReductionPercent;
	}

	public BigDecimal getIcmsSTCalculationBasisValue() {
		return icmsSTCalculationBasisValue;
	}

	public void setIcmsSTCalculationBasisValue(BigDecimal icmsSTCalculationBasisValue) {
		this.icmsSTCalculationBasisValue = icmsSTCalculationBasisValue;
	}

	public BigDecimal getIcmsSTAliquot() {
		return icmsSTAliquot;
	}

	public void setIcmsSTAliquot(BigDecimal icmsSTAliquot) {
		this.icmsSTAliquot = icmsSTAliquot;
	}

	public BigDecimal getIcmsSTValue() {
		return icmsSTValue;
	}

	public void setIcmsSTValue(BigDecimal icmsSTValue) {
		this.icmsSTValue = icmsSTValue;
	}

	public BigDecimal getIcmsExemptionValue() {
		return icmsExemptionValue;
	}

	public void setIcmsExemptionValue(BigDecimal icmsExemptionValue) {
		this.icmsExemptionValue = icmsExemptionValue;
	}

	public int getIcmsExemptionReason() {
		return icmsExemptionReason;
	}

	public void setIcmsExemptionReason(int icmsExemptionReason) {
		this.icmsExemptionReason = icmsExemptionReason;
	}

	public BigDecimal getOperationICMSValue() {
		return operationICMSValue;
	}

	public void setOperationICMSValue(BigDecimal operationICMSValue) {
		this.operationICMSValue = operationICMSValue;
	}

	public BigDecimal getIcmsDeferralPercent() {
		return icmsDeferralPercent;
	}

	public void setIcmsDeferralPercent(BigDecimal icmsDeferralPercent) {
		this.icmsDeferralPercent = icmsDeferralPercent;
	}

	public BigDecimal getIcmsDeferralValue() {
		return icmsDeferralValue;
	}

	public void setIcmsDeferralValue(BigDecimal icmsDeferralValue) {
		this.icmsDeferralValue = icmsDeferralValue;
	}

	public int getCbModality() {
		return cbModality;
	}

	public void setCbModality(int cbModality) {
		this.cbModality = cbModality;
	}

	public BigDecimal getCbReductionPercent() {
		return cbReductionPercent;
	}

	public void setCbReductionPercent(BigDecimal cbReductionPercent) {
		this.cbReductionPercent = cbReductionPercent;
	}	

	public BigDecimal getRetainedICMSSTCalculationBasisValue() {
		return retainedICMSSTCalculationBasisValue;
	}

	public void setRetainedICMSSTCalculationBasisValue(
			BigDecimal retainedICMSSTCalculationBasisValue) {
		this.retainedICMSSTCalculationBasisValue = retainedICMSSTCalculationBasisValue;
	}

	public BigDecimal getRetainedICMSSTValue() {
		return retainedICMSSTValue;
	}

	public void setRetainedICMSSTValue(BigDecimal retainedICMSSTValue) {
		this.retainedICMSSTValue = retainedICMSSTValue;
	}	

	public BigDecimal getIssQNCalculationBasisValue() {
		return issQNCalculationBasisValue;
	}

	public void setIssQNCalculationBasisValue(BigDecimal issQNCalculationBasisValue) {
		this.issQNCalculationBasisValue = issQNCalculationBasisValue;
	}

	public int getIssQNGeneratorFactCountyCode() {
		return issQNGeneratorFactCountyCode;
	}

	public void setIssQNGeneratorFactCountyCode(int issQNGeneratorFactCountyCode) {
		this.issQNGeneratorFactCountyCode = issQNGeneratorFactCountyCode;
	}

	public int getIssQNCountyCode() {
		return issQNCountyCode;
	}

	public void setIssQNCountyCode(int issQNCountyCode) {
		this.issQNCountyCode = issQNCountyCode;
	}

	public int getIssQNCountryCode() {
		return issQNCountryCode;
	}

	public void setIssQNCountryCode(int issQNCountryCode) {
		this.issQNCountryCode = issQNCountryCode;
	}

	public String getServiceListItemCode() {
		return serviceListItemCode;
	}

	public void setServiceListItemCode(String serviceListItemCode) {
		this.serviceListItemCode = serviceListItemCode;
	}

	public BigDecimal getIssQNOtherExpenses() {
		return issQNOtherExpenses;
	}

	public void setIssQNOtherExpenses(BigDecimal issQNOtherExpenses) {
		this.issQNOtherExpenses = issQNOtherExpenses;
	}

	public BigDecimal getUnconditionedDiscountValue() {
		return unconditionedDiscountValue;
	}

	public void setUnconditionedDiscountValue(BigDecimal unconditionedDiscountValue) {
		this.unconditionedDiscountValue = unconditionedDiscountValue;
	}

	public BigDecimal getConditionedDiscountValue() {
		return conditionedDiscountValue;
	}

	public void setConditionedDiscountValue(BigDecimal conditionedDiscountValue) {
		this.conditionedDiscountValue = conditionedDiscountValue;
	}

	public BigDecimal getIssRetentionValue() {
		return issRetentionValue;
	}

	public void setIssRetentionValue(BigDecimal issRetentionValue) {
		this.issRetentionValue = issRetentionValue;
	}	

	public int getIssEnforceabilityIndicator() {
		return issEnforceabilityIndicator;
	}

	public void setIssEnforceabilityIndicator(int issEnforceabilityIndicator) {
		this.issEnforceabilityIndicator = issEnforceabilityIndicator;
	}

	public String getIssQNserviceCode() {
		return issQNserviceCode;
	}

	public void setIssQNserviceCode(String issQNserviceCode) {
		this.issQNserviceCode = issQNserviceCode;
	}

	public String getIssQNProcessNumber() {
		return issQNProcessNumber;
	}

	public void setIssQNProcessNumber(String issQNProcessNumber) {
		this.issQNProcessNumber = issQNProcessNumber;
	}

	public int getFiscalIncentiveIndicator() {
		return fiscalIncentiveIndicator;
	}

	public void setFiscalIncentiveIndicator(int fiscalIncentiveIndicator) {
		this.fiscalIncentiveIndicator = fiscalIncentiveIndicator;
	}

	public BigDecimal getIssQNDeductionValue() {
		return issQNDeductionValue;
	}

	public void setIssQNDeductionValue(BigDecimal issQNDeductionValue) {
		this.issQNDeductionValue = issQNDeductionValue;
	}

	public int getIssQNOperationKind() {
		return issQNOperationKind;
	}

	public void setIssQNOperationKind(int issQNOperationKind) {
		this.issQNOperationKind = issQNOperationKind;
	}

	public String getTaxMessageCode() {
		return taxMessageCode;
	}

	public void setTaxMessageCode(String taxMessageCode) {
		this.taxMessageCode = taxMessageCode;
	}

	/**
	 * Static accessor that exposes the serial version constant; because it is static, bean tools
	 * do not treat it as a property.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * These accessors cover the generic calculation basis value, which is declared among the tax
	 * fields near the top.
	 */
	public BigDecimal getCalculationBasisValue() {
		return calculationBasisValue;
	}

	public void setCalculationBasisValue(BigDecimal calculationBasisValue) {
		this.calculationBasisValue = calculationBasisValue;
	}

}
