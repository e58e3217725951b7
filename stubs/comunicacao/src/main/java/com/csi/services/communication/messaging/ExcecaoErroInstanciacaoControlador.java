package com.csi.services.communication.messaging;

/**
 * Stand-in for the messaging framework's failure to create its message controller. The
 * stand-in's controller needs no set-up, so it never throws it.
 */
public class ExcecaoErroInstanciacaoControlador extends Exception {

	private static final long serialVersionUID = 1L;
}
