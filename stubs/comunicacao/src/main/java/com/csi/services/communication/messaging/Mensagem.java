package com.csi.services.communication.messaging;

import java.io.Serializable;

/**
 * Stand-in for the messaging framework's message type: what travels, Java-serialized, between
 * a client and a service.
 */
public interface Mensagem extends Serializable {
}
