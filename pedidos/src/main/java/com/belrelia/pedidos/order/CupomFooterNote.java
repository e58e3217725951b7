package com.belrelia.pedidos.order;

import java.io.Serializable;

/**
 * Class that holds information about specific notes known as the "footer"
 * of the invoice.<br/> 
 * <br />
 * <b>Within each string position of "textLines", a CR/LF (Carriage Return/Line Feed)
 * must exist.</b> 
 *
 */
public class CupomFooterNote implements Serializable {
	
	/**
	 * Auto-generated ID.
	 */
	private static final long serialVersionUID = 7010988633026993552L;
	
	/**
	 * May be null until set; the setter stores any array without checking that its entries contain
	 * CR/LF.
	 */
	private String[] textLines;

	/**
	 * @return the textLines
	 */
	public String[] getTextLines() {
		// Returns the stored array itself, so a caller editing its elements changes this note.
		return this.textLines;
	}

	/**
	 * @param textLines the textLines to set
	 */
	public void setTextLines(String[] textLines) {
		this.textLines = textLines;
	}	

}
