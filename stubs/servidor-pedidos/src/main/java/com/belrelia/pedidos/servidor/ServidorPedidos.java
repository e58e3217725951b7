package com.belrelia.pedidos.servidor;

import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import com.belrelia.pedidos.messaging.MensagemCliente;

/**
 * Stand-in for the order server, which can't be had: listens on the loopback address, reads one
 * Java-serialized message per connection, as the messaging stand-in sends it, and writes the same
 * message back with the answer of {@link PedidosEmMemoria}.
 */
public class ServidorPedidos implements AutoCloseable {

	private final ServerSocket socketServidor;

	private final PedidosEmMemoria pedidos = new PedidosEmMemoria();

	/**
	 * @param porta the port to listen on; 0 takes a free one
	 */
	public ServidorPedidos(int porta) throws IOException {
		socketServidor = new ServerSocket(porta, 50, InetAddress.getLoopbackAddress());
	}

	public int getPorta() {
		return socketServidor.getLocalPort();
	}

	/**
	 * Answers connections in a background thread until {@link #close()}.
	 */
	public void iniciar() {
		Thread thread = new Thread(this::atender, "servidor-pedidos");
		thread.setDaemon(true);
		thread.start();
	}

	private void atender() {
		while (!socketServidor.isClosed()) {
			try {
				Socket conexao = socketServidor.accept();
				new Thread(() -> responder(conexao)).start();
			} catch (IOException e) {
				// closed: the loop ends
			}
		}
	}

	private void responder(Socket conexao) {
		try (Socket socket = conexao) {
			MensagemCliente msg = (MensagemCliente) new ObjectInputStream(socket.getInputStream()).readObject();
			ObjectOutputStream saida = new ObjectOutputStream(socket.getOutputStream());
			saida.writeObject(pedidos.responder(msg));
			saida.flush();
		} catch (EOFException e) {
			// a probe (NetUtil.servicoAtivo) connects and closes without a message
		} catch (IOException | ClassNotFoundException | ClassCastException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void close() throws IOException {
		socketServidor.close();
	}

	public static void main(String[] args) throws IOException {
		ServidorPedidos servidor = new ServidorPedidos(Integer.parseInt(args[0]));
		System.out.println("Servidor de pedidos (stand-in) em "
				+ servidor.socketServidor.getLocalSocketAddress());
		servidor.atender();
	}
}
