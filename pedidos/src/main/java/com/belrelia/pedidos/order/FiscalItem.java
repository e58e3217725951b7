package com.belrelia.pedidos.order;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

/**
 * Class that represents Item detail information.
 *
 */
public class FiscalItem implements Serializable {
	
	/**
	 * Auto-generated ID.
	 */
	private static final long serialVersionUID = -7420074187086093686L;
	
	/**
     * Line Number for product into the order.
     */
    @NotNull(message = "{fiscalItem.sequenceId.notnull}")
    @Min(value = 1, message = "{fiscalItem.sequenceId.min}")
	private Long sequenceId;    

    /**
     * Internal code of the product.
     */
	@NotBlank(message = "{fiscalItem.productCode.notblank}")
	private String productCode;

	/**
	 * Reference to the product code scanned by the operator into the automation machine.
	 */
	@NotBlank(message = "{fiscalItem.automationCode.notblank}")
	private String automationCode;
	
	/**
	 * Marketing code (comercial) for the same product. Similar to the "productCode", but used for
	 * marketing purposes.
	 */
	private String marketingCode;
	
	/**
	 * The sales associate number.
	 */
	private String salesAssociateNumber;
	
    /**
     * Indicates the sales delivery associate number.
     */
	private String salesDeliveyAssociateNumber;
	
	/**
	 * Date for product delivery.
	 */
	private Date deliveryDate;
	
	/**
	 * Order date.
	 */
	private Date orderDate;
	
	/**
	 * Product description.
	 */
	@NotBlank(message = "{fiscalItem.productDescription.notblank}")
	private String productDescription;	
	
	/**
	 * Compact description of the product, which will be shown in any environment where space 
	 * to print/replicate the information is restrained.
	 */
	private String productCompactDescription;
	
	/**
	 * Carries no constraint and may be null. Any object held here must be Serializable, or
	 * serializing this item throws NotSerializableException.
	 */
	private DeliveryOption deliveryOption;
	
	/**
	 * Serial number of the product (available or not). 
	 */
	private String serialNumber;
	
	/**
	 * Gross unit value of the product.
	 */
	@NotNull(message = "{fiscalItem.unitValue.notnull}")
	@DecimalMin(value = "0.01", message = "{fiscalItem.unitValue.decimalmin}")
	private BigDecimal unitValue;
	
	/**
	 * Total quantity of the product sold to the client.
	 */
	@DecimalMin(value = "0.01", message = "{fiscalItem.quantitySold.notnull}")
	@NotNull(message = "{fiscalItem.quantitySold.notnull}")
	private BigDecimal quantitySold;
	
	/**
	 * Total gross value of the product.
	 */
	@NotNull(message = "{fiscalItem.totalValue.notnull}")
	@DecimalMin(value = "0.01", message = "{fiscalItem.totalValue.notnull}")
	private BigDecimal totalValue;
	
	/**
	 * Amount of product (weight/volume) in the individual sale unity (in kg, l, m, cc, cm, m2, m3,
	 * etc).
	 */
	@Min(value = 0, message = "{fiscalItem.unitQuantity.min}")
	private BigDecimal unitQuantity;
	
	/**
	 * Sale unity (ML, L, Kg, meter, unity) used to contant quantity (such as 500 ml, 1 l, 5kg, 
	 * 100%cotton, etc).
	 */
	private String saleUnit;
	
	/**
	 * Percentage of the general taxes applied to the fiscal item.
	 */
	@Min(value = 0, message = "{fiscalItem.totalTaxPercentage.min}")
	private BigDecimal totalTaxPercentage;
	
	/**
	 * Total value of the general taxes applied to the fiscal item.
	 */
	@Min(value = 0, message = "{fiscalItem.totalTaxAmount.min}")
	private BigDecimal totalTaxAmount;	
	
	/**
	 * Represents the Federal taxes involved with the product/service brut amount.
	 */
	@Min(value = 0, message = "{fiscalItem.federalTaxAmount.min}")
	private BigDecimal federalTaxAmount;
	
	/**
	 * Federal tax percentage over brute value. This value must be the percentage value applied (9
	 * for 9%).
	 */
	@Min(value = 0, message = "{fiscalItem.federalTaxPercentage.min}")
	private BigDecimal fedetalTaxPercentage;
	
	/**
	 * Represents the State taxes involved with the product/service brut amount.
	 */
	@Min(value = 0, message = "{fiscalItem.stateTaxAmount.min}")
	private BigDecimal stateTaxAmount;
	
	/**
	 * State tax percentage over brute value. This value must be the percentage value applied (9
	 * for 9%).
	 */
	@Min(value = 0, message = "{fiscalItem.stateTaxPercentage.min}")
	private BigDecimal stateTaxPercentage;	
	
	/**
	 * Represents the Municipal taxes involved with the product/service brut amount.
	 */
	@Min(value = 0, message = "{fiscalItem.municipalTaxAmount.min}")
	private BigDecimal municipalTaxAmount;
	
	/**
	 * Municipal tax percentage over brute value. This value must be the percentage value applied (9
	 * for 9%).
	 */
	@Min(value = 0, message = "{fiscalItem.municipalTaxPercentage.min}")
	private BigDecimal municipalTaxPercentage;
	
	/**
	 * Information about the itens taxation.
	 */
	private LineItemTax[] lineItemTaxes;
	
	/**
	 * IMEI of the product.
	 */
	private String imei;
	
	/**
	 * NCM code (common market nomenclature) for the product.
	 */
	private String ncmCode;
	
	/**
	 * CFOP number for the product.
	 */
	private String cfopNumber;
	
	/**
	 * ICMS CST number for the product.
	 */
	private String icmsCst;
	
	/**
	 * Origin number of the product associated with the goods originated from imported products.
	 */
	private String materialOrigin;
	
	/**
	 * PIS CST number.
	 */
	private String pisCst;
	
	/**
	 * COFINS CST number.
	 */
	private String cofinsCst;
	
	/**
	 * Allows product reference for order end-details.
	 */
	private String printerInput;

	/**
	 * Additional message for the item.
	 */
	private String additionalMessage;

	/**
	 * CEST (Especificador da Substituição Tributária). 7-digit sequence used to detail the Merchandise Description
	 * of each Merchandise Number.
	 */
	private String cest;
	
	/**
	 * Modality of corresponding Reduction of Calculation Base. 1..: Margin Value (%); 2..: Negative List-Max. value;
	 * 3..: Positive List-Max. Value; 4..: Neutral Margin-Max. Value 5..: Med. Price. Consumer Final(%); 6..: Reduction
	 * Value
	 */
	private int  cbModality;
	
	/**
	 * Percentage of Reduction of Calculation Base.
	 */
	private BigDecimal cbReductionPercent;

	/**
	 * Information about each discount toward a single item.
	 */
	private Discount[] discounts;
	
	/**
	 * Sequence ID relating to the external entity associated to the physical sale order.
	 */
	private String externalSequenceId;

	/**
	 * Sum of Special Taxes Value paid by external service system.
	 */
	private BigDecimal otherValues;
	
	/**
	 * External order code associated with each product.
	 */
	private String externalOrderCode;
    
	/**
	 * Identification of other system (ERP/WMS/Fiscal/etc) originating product.
	 */
    private String originSystem;

    /**
     * Partnership program code.
     */
	private String partnershipProgramCode;
    
    /**
     * Customer's loyalty program code.
     */
	private String customerLoyaltyProgramCode;

	/**
	 * @return the externalOrderCode
	 */
	public String getExternalOrderCode() {
		return this.externalOrderCode;
	}

	/**
	 * @param externalOrderCode the externalOrderCode to set
	 */
	public void setExternalOrderCode(String externalOrderCode) {
		// The string codes from externalOrderCode to customerLoyaltyProgramCode carry no
		// constraint, so null or empty values pass validation.
		this.externalOrderCode = externalOrderCode;
	}

	/**
	 * @return the sequenceId
	 */
	public Long getSequenceId() {
		return this.sequenceId;
	}
	
	/**
	 * @param sequenceId the sequenceId to set
	 */
	public void setSequenceId(Long sequenceId) {
		// Stores any value, including null or 0. The @NotNull and @Min(1) rules are enforced only
		// when a Bean Validation validator checks the item, so 1 is the lowest accepted line
		// number.
		this.sequenceId = sequenceId;
	}
	
	/**
	 * @return the productCode
	 */
	public String getProductCode() {
		return this.productCode;
	}

	/**
	 * @param productCode the productCode to set
	 */
	public void setProductCode(String productCode) {
		// @NotBlank rejects null, an empty string and whitespace-only text such as "  " when
		// validated. The same rule applies to automationCode and productDescription.
		this.productCode = productCode;
	}
	
	/**
	 * @return the automationCode
	 */
	public String getAutomationCode() {
		return this.automationCode;
	}
	
	/**
	 * @param automationCode the automationCode to set
	 */
	public void setAutomationCode(String automationCode) {
		// Required on its own, so validation fails without it even when productCode is filled.
		this.automationCode = automationCode;
	}
	
	/**
	 * @return the marketingCode
	 */
	public String getMarketingCode() {
		return this.marketingCode;
	}
	
	/**
	 * @param marketingCode the marketingCode to set
	 */
	public void setMarketingCode(String marketingCode) {
		this.marketingCode = marketingCode;
	}

	/**
	 * @return the salesAssociateNumber
	 */
	public String getSalesAssociateNumber() {
		return this.salesAssociateNumber;
	}
	
	/**
	 * @param salesAssociateNumber the salesAssociateNumber to set
	 */
	public void setSalesAssociateNumber(String salesAssociateNumber) {
		this.salesAssociateNumber = salesAssociateNumber;
	}
	
	/**
	 * @return the salesDeliveyAssociateNumber
	 */
	public String getSalesDeliveyAssociateNumber() {
		return this.salesDeliveyAssociateNumber;
	}

	/**
	 * @param salesDeliveyAssociateNumber the salesDeliveyAssociateNumber to set
	 */
	public void setSalesDeliveyAssociateNumber(String salesDeliveyAssociateNumber) {
		this.salesDeliveyAssociateNumber = salesDeliveyAssociateNumber;
	}
	
	/**
	 * @return the deliveryDate
	 */
	public Date getDeliveryDate() {
		return this.deliveryDate;
	}
	
	/**
	 * @param deliveryDate the deliveryDate to set
	 */
	public void setDeliveryDate(Date deliveryDate) {
		// The Date is stored, not copied, so later changes to it by the caller alter this item.
		// The same holds for orderDate.
		this.deliveryDate = deliveryDate;
	}
	
	/**
	 * @return the orderDate
	 */
	public Date getOrderDate() {
		return this.orderDate;
	}
	
	/**
	 * @param orderDate the orderDate to set
	 */
	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}
	
	/**
	 * @return the productDescription
	 */
	public String getProductDescription() {
		return this.productDescription;
	}
	
	/**
	 * @param productDescription the productDescription to set
	 */
	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}
	
	/**
	 * @return the productCompactDescription
	 */
	public String getProductCompactDescription() {
		return this.productCompactDescription;
	}
	
	/**
	 * @param productCompactDescription the productCompactDescription to set
	 */
	public void setProductCompactDescription(String productCompactDescription) {
		this.productCompactDescription = productCompactDescription;
	}
	
	/**
	 * @return the deliveryOption
	 */
	public DeliveryOption getDeliveryOption() {
		return this.deliveryOption;
	}
	
	/**
	 * @param deliveryOption the deliveryOption to set
	 */
	public void setDeliveryOption(DeliveryOption deliveryOption) {
		this.deliveryOption = deliveryOption;
	}
	
	/**
	 * @return the serialNumber
	 */
	public String getSerialNumber() {
		return this.serialNumber;
	}
	
	/**
	 * @param serialNumber the serialNumber to set
	 */
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	
	/**
	 * @return the unitValue
	 */
	public BigDecimal getUnitValue() {
		return this.unitValue;
	}
	
	/**
	 * @param unitValue the unitValue to set
	 */
	public void setUnitValue(BigDecimal unitValue) {
		// When validated, must be non-null and at least 0.01. @DecimalMin is inclusive by default,
		// so 0.01 passes while 0.00 and 0.009 fail. Scale is not checked, so 10.123 is accepted.
		this.unitValue = unitValue;
	}
	
	/**
	 * @return the quantitySold
	 */
	public BigDecimal getQuantitySold() {
		return this.quantitySold;
	}
	
	/**
	 * @param quantitySold the quantitySold to set
	 */
	public void setQuantitySold(BigDecimal quantitySold) {
		// Same bounds as unitValue: non-null and at least 0.01. Fractional quantities such as 0.5
		// pass.
		this.quantitySold = quantitySold;
	}
	
	/**
	 * @return the totalValue
	 */
	public BigDecimal getTotalValue() {
		return this.totalValue;
	}
	
	/**
	 * @param totalValue the totalValue to set
	 */
	public void setTotalValue(BigDecimal totalValue) {
		// Stored as given. The class never computes it from unitValue and quantitySold, so a
		// caller changing either must set this too if they are to agree, as in unit 2.50 ×
		// quantity 3 giving 7.50.
		this.totalValue = totalValue;
	}
	
	/**
	 * @return the unitQuantity
	 */
	public BigDecimal getUnitQuantity() {
		return this.unitQuantity;
	}
	
	/**
	 * @param unitQuantity the unitQuantity to set
	 */
	public void setUnitQuantity(BigDecimal unitQuantity) {
		// @Min(0) treats null as valid, so this field is optional. When set, 0 passes and any
		// negative value such as -0.5 fails. The same holds for every tax field below.
		this.unitQuantity = unitQuantity;
	}
	
	/**
	 * @return the saleUnit
	 */
	public String getSaleUnit() {
		return this.saleUnit;
	}
	
	/**
	 * @param saleUnit the saleUnit to set
	 */
	public void setSaleUnit(String saleUnit) {
		this.saleUnit = saleUnit;
	}
	
	/**
	 * @return the totalTaxPercentage
	 */
	public BigDecimal getTotalTaxPercentage() {
		return this.totalTaxPercentage;
	}
	
	/**
	 * @param totalTaxPercentage the totalTaxPercentage to set
	 */
	public void setTotalTaxPercentage(BigDecimal totalTaxPercentage) {
		// Optional and non-negative when validated. The field comment does not fix the scale here,
		// as it does for the federal, state and municipal percentages, so check callers before
		// assuming 9 means 9%.
		this.totalTaxPercentage = totalTaxPercentage;
	}
	
	/**
	 * @return the totalTaxAmount
	 */
	public BigDecimal getTotalTaxAmount() {
		return this.totalTaxAmount;
	}
	
	/**
	 * @param totalTaxAmount the totalTaxAmount to set
	 */
	public void setTotalTaxAmount(BigDecimal totalTaxAmount) {
		// Only the lower bound of 0 is enforced. The class does not tie this amount to the
		// federal, state and municipal amounts or to totalTaxPercentage.
		this.totalTaxAmount = totalTaxAmount;
	}
	
	/**
	 * @return the federalTaxAmount
	 */
	public BigDecimal getFederalTaxAmount() {
		return this.federalTaxAmount;
	}
	
	/**
	 * @param federalTaxAmount the federalTaxAmount to set
	 */
	public void setFederalTaxAmount(BigDecimal federalTaxAmount) {
		// For a gross value of 200.00 and a federal percentage of 9, the matching amount is 200.00
		// × 9 / 100 = 18.00. Both values are stored independently and never checked against each
		// other.
		this.federalTaxAmount = federalTaxAmount;
	}
	
	/**
	 * @return the fedetalTaxPercentage
	 */
	public BigDecimal getFedetalTaxPercentage() {
		return this.fedetalTaxPercentage;
	}
	
	/**
	 * @param fedetalTaxPercentage the fedetalTaxPercentage to set
	 */
	public void setFedetalTaxPercentage(BigDecimal fedetalTaxPercentage) {
		// Holds a whole percentage: 9 means 9%, not 0.09. The getter and setter keep the field's
		// spelling, so any mapping by property name uses fedetalTaxPercentage.
		this.fedetalTaxPercentage = fedetalTaxPercentage;
	}
	
	/**
	 * @return the stateTaxAmount
	 */
	public BigDecimal getStateTaxAmount() {
		return this.stateTaxAmount;
	}
	
	/**
	 * @param stateTaxAmount the stateTaxAmount to set
	 */
	public void setStateTaxAmount(BigDecimal stateTaxAmount) {
		this.stateTaxAmount = stateTaxAmount;
	}
	
	/**
	 * @return the stateTaxPercentage
	 */
	public BigDecimal getStateTaxPercentage() {
		return this.stateTaxPercentage;
	}
	
	/**
	 * @param stateTaxPercentage the stateTaxPercentage to set
	 */
	public void setStateTaxPercentage(BigDecimal stateTaxPercentage) {
		// Same convention as the federal percentage. Only values below 0 are rejected, so 150
		// would also pass validation.
		this.stateTaxPercentage = stateTaxPercentage;
	}
	
	/**
	 * @return the municipalTaxAmount
	 */
	public BigDecimal getMunicipalTaxAmount() {
		return this.municipalTaxAmount;
	}
	
	/**
	 * @param municipalTaxAmount the municipalTaxAmount to set
	 */
	public void setMunicipalTaxAmount(BigDecimal municipalTaxAmount) {
		this.municipalTaxAmount = municipalTaxAmount;
	}
	
	/**
	 * @return the municipalTaxPercentage
	 */
	public BigDecimal getMunicipalTaxPercentage() {
		return this.municipalTaxPercentage;
	}
	
	/**
	 * @param municipalTaxPercentage the municipalTaxPercentage to set
	 */
	public void setMunicipalTaxPercentage(BigDecimal municipalTaxPercentage) {
		// Whole percentage like the federal and state ones. A value of 5 on a gross value of 40.00
		// corresponds to an amount of 2.00.
		this.municipalTaxPercentage = municipalTaxPercentage;
	}
	
	/**
	 * @return the lineItemTaxes
	 */
	public LineItemTax[] getLineItemTaxes() {
		return this.lineItemTaxes;
	}
	
	/**
	 * @param lineItemTaxes the lineItemTaxes to set
	 */
	public void setLineItemTaxes(LineItemTax[] lineItemTaxes) {
		// The array is stored and returned by reference, so later edits by either side show
		// through. The field has no @Valid, so validating this item does not validate the
		// LineItemTax elements.
		this.lineItemTaxes = lineItemTaxes;
	}
	
	/**
	 * @return the imei
	 */
	public String getImei() {
		return this.imei;
	}

	/**
	 * @param imei the imei to set
	 */
	public void setImei(String imei) {
		this.imei = imei;
	}

	/**
	 * @return the ncmCode
	 */
	public String getNcmCode() {
		return this.ncmCode;
	}

	/**
	 * @param ncmCode the ncmCode to set
	 */
	public void setNcmCode(String ncmCode) {
		this.ncmCode = ncmCode;
	}

	/**
	 * @return the cfopNumber
	 */
	public String getCfopNumber() {
		return this.cfopNumber;
	}

	/**
	 * @param cfopNumber the cfopNumber to set
	 */
	public void setCfopNumber(String cfopNumber) {
		this.cfopNumber = cfopNumber;
	}

	/**
	 * @return the icmsCst
	 */
	public String getIcmsCst() {
		return this.icmsCst;
	}

	/**
	 * @param icmsCst the icmsCst to set
	 */
	public void setIcmsCst(String icmsCst) {
		this.icmsCst = icmsCst;
	}

	/**
	 * @return the materialOrigin
	 */
	public String getMaterialOrigin() {
		return this.materialOrigin;
	}

	/**
	 * @param materialOrigin the materialOrigin to set
	 */
	public void setMaterialOrigin(String materialOrigin) {
		this.materialOrigin = materialOrigin;
	}

	/**
	 * @return the pisCst
	 */
	public String getPisCst() {
		return this.pisCst;
	}

	/**
	 * @param pisCst the pisCst to set
	 */
	public void setPisCst(String pisCst) {
		this.pisCst = pisCst;
	}

	/**
	 * @return the cofinsCst
	 */
	public String getCofinsCst() {
		return this.cofinsCst;
	}

	/**
	 * @param cofinsCst the cofinsCst to set
	 */
	public void setCofinsCst(String cofinsCst) {
		this.cofinsCst = cofinsCst;
	}

	/**
	 * @return the printerInput
	 */
	public String getPrinterInput() {
		return this.printerInput;
	}

	/**
	 * @param printerInput the printerInput to set
	 */
	public void setPrinterInput(String printerInput) {
		this.printerInput = printerInput;
	}

	/**
	 * @return the additionalMessage
	 */
	public String getAdditionalMessage() {
		return this.additionalMessage;
	}

	/**
	 * @param additionalMessage the additionalMessage to set
	 */
	public void setAdditionalMessage(String additionalMessage) {
		this.additionalMessage = additionalMessage;
	}

	/**
	 * @return the cest
	 */
	public String getCest() {
		return this.cest;
	}

	/**
	 * @param cest the cest to set
	 */
	public void setCest(String cest) {
		// Any string is stored. The 7-digit length described on the field is not checked here.
		this.cest = cest;
	}

	/**
	 * @return the cbModality
	 */
	public int getCbModality() {
		return this.cbModality;
	}

	/**
	 * @param cbModality the cbModality to set
	 */
	public void setCbModality(int cbModality) {
		// Any int is accepted. An item whose modality was never set reports 0, which lies outside
		// the codes 1 to 6 listed on the field.
		this.cbModality = cbModality;
	}

	/**
	 * @return the cbReductionPercent
	 */
	public BigDecimal getCbReductionPercent() {
		return this.cbReductionPercent;
	}

	/**
	 * @param cbReductionPercent the cbReductionPercent to set
	 */
	public void setCbReductionPercent(BigDecimal cbReductionPercent) {
		// Has no validation annotation, so null, negative values and values above 100 are all
		// stored.
		this.cbReductionPercent = cbReductionPercent;
	}

	/**
	 * @return the discounts
	 */
	public Discount[] getDiscounts() {
		return this.discounts;
	}

	/**
	 * @param discounts the discounts to set
	 */
	public void setDiscounts(Discount[] discounts) {
		// Shared the same way as lineItemTaxes. The array is kept by reference, and its Discount
		// elements are not validated along with the item.
		this.discounts = discounts;
	}

	/**
	 * @return the externalSequenceId
	 */
	public String getExternalSequenceId() {
		return this.externalSequenceId;
	}

	/**
	 * @param externalSequenceId the externalSequenceId to set
	 */
	public void setExternalSequenceId(String externalSequenceId) {
		this.externalSequenceId = externalSequenceId;
	}

	/**
	 * @return the otherValues
	 */
	public BigDecimal getOtherValues() {
		return this.otherValues;
	}

	/**
	 * @param otherValues the otherValues to set
	 */
	public void setOtherValues(BigDecimal otherValues) {
		// Has no lower bound, unlike the tax amounts, so a negative value passes validation.
		this.otherValues = otherValues;
	}

	/**
	 * @return the originSystem
	 */
	public String getOriginSystem() {
		return this.originSystem;
	}

	/**
	 * @param originSystem the originSystem to set
	 */
	public void setOriginSystem(String originSystem) {
		this.originSystem = originSystem;
	}

	/**
	 * @return the partnershipProgramCode
	 */
	public String getPartnershipProgramCode() {
		return this.partnershipProgramCode;
	}

	/**
	 * @param partnershipProgramCode the partnershipProgramCode to set
	 */
	public void setPartnershipProgramCode(String partnershipProgramCode) {
		this.partnershipProgramCode = partnershipProgramCode;
	}

	/**
	 * @return the customerLoyaltyProgramCode
	 */
	public String getCustomerLoyaltyProgramCode() {
		return this.customerLoyaltyProgramCode;
	}

	/**
	 * @param customerLoyaltyProgramCode
	 *            the customerLoyaltyProgramCode to set
	 */
	public void setCustomerLoyaltyProgramCode(String customerLoyaltyProgramCode) {
		this.customerLoyaltyProgramCode = customerLoyaltyProgramCode;
	}

}
