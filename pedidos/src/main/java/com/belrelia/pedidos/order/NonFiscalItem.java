/*
 * Describes one non-fiscal order item as a serializable bean: its sequence, operation type,
 * amount, an optional cupom note, and several external and program codes. Accessors store and
 * return values directly. Only sequenceId and value carry Bean Validation rules, and these are
 * checked when a validator runs on the object.
 */
package com.belrelia.pedidos.order;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

/**
 * Item nao fiscal.
 */
public class NonFiscalItem implements Serializable {
	
	private static final long serialVersionUID = 8570285116104604852L;
	
	/**
	 * Must be present and at least 1, so 0 or a negative sequence fails validation; the Long
	 * wrapper lets an unset id stay null until it is checked.
	 */
	@NotNull(message = "{nonFiscalItem.sequenceId.notnull}")
	@Min(value = 1, message = "{nonFiscalItem.sequenceId.min}")
	private Long sequenceId;
	
	private NonFiscalOperationType nonFiscalOperationType;
	
	private String salesAssociateNumber;
	
	/**
	 * The note is stored by reference, so changes the caller later makes to it are visible through
	 * this item.
	 */
	private NonFiscalCupomNote nonFiscalCupomNote;
	
	@Min(value = 0, message = "{nonFiscalItem.value.min}")
	@NotNull(message = "{nonFiscalItem.value.notnull}")
	private BigDecimal value;
	
	/**
	 * The external, origin and program codes are free text with no constraints, so null and empty
	 * strings pass validation.
	 */
	private String externalCode;
	private String externalSequenceId;
	private String externalOrderCode;

	private String originSystem;
	private String partnershipProgramCode;
	private String customerLoyaltyProgramCode;

	public Long getSequenceId() {
		return sequenceId;
	}

	public void setSequenceId(Long sequenceId) {
		this.sequenceId = sequenceId;
	}

	public NonFiscalOperationType getNonFiscalOperationType() {
		return nonFiscalOperationType;
	}

	public void setNonFiscalOperationType(
			NonFiscalOperationType nonFiscalOperationType) {
		this.nonFiscalOperationType = nonFiscalOperationType;
	}

	public String getSalesAssociateNumber() {
		return salesAssociateNumber;
	}

	public void setSalesAssociateNumber(String salesAssociateNumber) {
		this.salesAssociateNumber = salesAssociateNumber;
	}

	public NonFiscalCupomNote getNonFiscalCupomNote() {
		return nonFiscalCupomNote;
	}

	public void setNonFiscalCupomNote(NonFiscalCupomNote nonFiscalCupomNote) {
		this.nonFiscalCupomNote = nonFiscalCupomNote;
	}

	public BigDecimal getValue() {
		return value;
	} 

	public void setValue(BigDecimal value) {
		this.value = value;
	}

	public String getExternalCode() {
		return externalCode;
	}

	public void setExternalCode(String externalCode) {
		this.externalCode = externalCode;
	}

	public String getExternalSequenceId() {
		return externalSequenceId;
	}

	public void setExternalSequenceId(String externalSequenceId) {
		this.externalSequenceId = externalSequenceId;
	}

	public String getExternalOrderCode() {
		return externalOrderCode;
	}

	public void setExternalOrderCode(String externalOrderCode) {
		this.externalOrderCode = externalOrderCode;
	}

	public String getOriginSystem() {
		return originSystem;
	}

	public void setOriginSystem(String originSystem) {
		this.originSystem = originSystem;
	}

	public String getPartnershipProgramCode() {
		return partnershipProgramCode;
	}

	public void setPartnershipProgramCode(String partnershipProgramCode) {
		this.partnershipProgramCode = partnershipProgramCode;
	}

	public String getCustomerLoyaltyProgramCode() {
		return customerLoyaltyProgramCode;
	}

	public void setCustomerLoyaltyProgramCode(String customerLoyaltyProgramCode) {
		this.customerLoyaltyProgramCode = customerLoyaltyProgramCode;
	}
	
}
