package com.csi.services.communication.messaging;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

import com.csi.services.communication.Servico;
import com.csi.services.communication.exception.ExcecaoParametroInvalido;

/**
 * Stand-in for the messaging framework's controller: sends one message to a service over TCP
 * with Java serialization and reads the service's reply message.
 */
public class ControladorDeMensagens {

	private static final ControladorDeMensagens INSTANCIA = new ControladorDeMensagens();

	private ControladorDeMensagens() {
	}

	public static ControladorDeMensagens getInstanciaControladorDeMensagens()
			throws ExcecaoErroInstanciacaoControlador {
		return INSTANCIA;
	}

	public Mensagem enviaMensagemImediata(Mensagem mensagem, Servico servico)
			throws ExcecaoParametroInvalido, ExcecaoErroEnvioMensagem {
		return enviaMensagemImediata(mensagem, servico, 0);
	}

	/**
	 * @param timeout milliseconds to connect and to wait for the reply; 0 waits with no limit
	 */
	public Mensagem enviaMensagemImediata(Mensagem mensagem, Servico servico, int timeout)
			throws ExcecaoParametroInvalido, ExcecaoErroEnvioMensagem {
		if (mensagem == null || servico == null) {
			throw new ExcecaoParametroInvalido("mensagem e servico sao obrigatorios");
		}
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(servico.getIp(), servico.getPorta()), timeout);
			socket.setSoTimeout(timeout);
			ObjectOutputStream saida = new ObjectOutputStream(socket.getOutputStream());
			saida.writeObject(mensagem);
			saida.flush();
			return (Mensagem) new ObjectInputStream(socket.getInputStream()).readObject();
		} catch (IOException | ClassNotFoundException | ClassCastException e) {
			throw new ExcecaoErroEnvioMensagem(e);
		}
	}
}
