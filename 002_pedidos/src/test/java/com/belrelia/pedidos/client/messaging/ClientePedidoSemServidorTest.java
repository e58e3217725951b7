package com.belrelia.pedidos.client.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.net.ServerSocket;

import org.junit.Test;

import com.belrelia.pedidos.exceptions.ExcecaoServidorPedidos;
import com.belrelia.pedidos.exceptions.IntCodigosMensagens;
import com.csi.services.communication.Servico;

public class ClientePedidoSemServidorTest {

	@Test
	public void semServidorOEnvioFalhaEOServicoEstaInativo() throws Exception {
		int porta;
		try (ServerSocket livre = new ServerSocket(0)) {
			porta = livre.getLocalPort();
		}
		ClientePedido cliente = ClientePedido.obterClientePedido(new Servico("127.0.0.1", porta));
		try {
			cliente.criarNSU("0001");
			fail("criarNSU sem servidor");
		} catch (ExcecaoServidorPedidos e) {
			assertEquals(IntCodigosMensagens.MSG_ERR_ENVIO_MSG, e.getMessage());
		}
		assertFalse(cliente.isServicoAtivo());
	}
}
