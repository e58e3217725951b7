/*
 * Collects the criteria of an order query as key/value entries in one map, plus a list of sort
 * entries and a list of filtering plugin names. Each public add method picks one KEY constant and
 * delegates to the protected adicionarFiltro. That method puts a "-" in front of the key when the
 * criterion excludes, then stores the value in the map. The range variants first pack their bounds
 * into an array. Calling an add method again with the same key and the same excluding flag
 * replaces the earlier value, so the map holds one value per key.
 */
package com.belrelia.pedidos.messaging;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * Serializable, so every value placed in the map or in the order set must also be serializable for
 * the object to be sent.
 */
public class FiltrosConsultasPedido implements Serializable {
private static final long serialVersionUID = 1L;
	
	/**
	 * Map keys for the criteria; an excluding criterion is stored under the same key with a
	 * leading "-", for example "-loja".
	 */
	public static final String KEY_DATA_HORA = "dataHora";
	public static final String KEY_LOJA = "loja";
	public static final String KEY_LOJA_POLO = "lojaPolo";
	public static final String KEY_SISTEMA_ORIGEM = "sistemaOrigem";
	public static final String KEY_NSU = "nsu";
	public static final String KEY_TIPO_PEDIDO = "tipoPedido";
	public static final String KEY_NOME_CLIENTE = "nomeCliente";
	public static final String KEY_CPF_CNPJ_CLIENTE = "cpfCnpjCliente";
	public static final String KEY_COD_CLIENTE = "codCliente";
	public static final String KEY_MACRO_ESTADO = "macroEstado";
	public static final String KEY_SUB_ESTADO = "subEstado";
	public static final String KEY_VENDEDOR = "vendedor";
	public static final String KEY_TELEFONE = "telefone";
	public static final String KEY_NUMERO_CUPOM_FISCAL = "numeroCupomFiscal";
	public static final String KEY_NUMERO_CCF = "numeroCCF";
	public static final String KEY_ENTREGADOR = "entregador";
	public static final String KEY_CODIGO_AUTORIZACAO = "codigoAutorizacao";
	public static final String KEY_NSU_EXTERNO = "nsuExterno";
	public static final String KEY_DATA_PREVISAO = "dataPrevisao";
	public static final String KEY_TIPO_ENTREGA = "tipoEntrega";
	public static final String KEY_NUMERO_COMPONENTE = "numeroComponente";
	public static final String KEY_CODIGO_PEDIDO_MESCLADO = "pedidoMesclado";
	/**
	 * Only an including add method exists for this key.
	 */
	public static final String KEY_NUM_AUT_FARMACIA_POPULAR = "NUM_AUT_FARMACIA_POPULAR";

	/**
	 * Shares the filter map with the criteria, so whoever reads the map finds the row limit as an
	 * ordinary entry holding an Integer.
	 */
	public static final String KEY_MAX_REGISTROS = "MAX_REGISTROS";
	
	/**
	 * Only stored and returned here; nothing in the class reads it.
	 */
	private long tempoUltimaRequisicao;
	
	/**
	 * Plugin names in insertion order; addPluginFiltro keeps them unique, setListaPluginFiltragem
	 * does not.
	 */
	private ArrayList<String> listaPluginFiltragem = new ArrayList<String>();
	/**
	 * Values can be a String, a Collection of String, a one- or two-element array for ranges, an
	 * Integer for the row limit, or null when a range had no bounds.
	 */
	private HashMap<String, Object> mapFiltros =  new HashMap<String, Object>();
	/**
	 * Each entry is {field name, Boolean ascending}; arrays compare by identity, so adding the
	 * same field twice keeps both entries, in call order.
	 */
	private LinkedHashSet<Object[]> ordem = new LinkedHashSet<Object[]>();
	

	/**
	 * Returns the live map, so changes the caller makes through it become part of this object's
	 * criteria.
	 */
	public HashMap<String, Object> getMapFiltros() {
		return mapFiltros;
	}


	
	
	/**
	 * Core of every add method. With excludente true, "tipoPedido" becomes "-tipoPedido", a
	 * separate entry from the including one, so both can be set at once. A null value is still
	 * put, which leaves the key present with null.
	 */
	protected HashMap<String, Object> adicionarFiltro(String key, Object value, boolean excludente) {
		
		if(excludente){
			key = "-" + key;
		}
		
		getMapFiltros().put(key, value);
		return getMapFiltros();

	}
		
	
	/**
	 * Packs a String range. Both bounds give {inicial, final}, only the final bound gives {null,
	 * final}, only the initial bound gives {inicial}, and neither stores null under the key. The
	 * array has length 2 exactly when a final bound was given.
	 */
	private void adicionarFiltro(String valInicial, String valFinal, String key, boolean excludente) {

		String[] arrayString = null;
		if(valFinal != null){			
			arrayString = new String[]{valInicial, valFinal};
		}else if(valInicial != null){			
			arrayString = new String[]{valInicial};
		}
		adicionarFiltro(key, arrayString, excludente);
	
	}	
	
	/**
	 * Same packing for Long bounds; for example (5L, null) stores {5} and (5L, 9L) stores {5, 9}.
	 */
	protected void adicionarFiltro(Long valInicial, Long valFinal, String key, boolean excludente) {
		
		Long[] arrayLong = null;
		if(valFinal != null){
			arrayLong = new Long[]{valInicial, valFinal};
		}else if(valInicial != null){			
			arrayLong = new Long[]{valInicial};
		}
		adicionarFiltro(key, arrayLong, excludente);
			
	}
	
	/**
	 * Same packing for BigDecimal bounds; being protected, it and the Long version are reached
	 * only from subclasses or the same package.
	 */
	protected void adicionarFiltro(BigDecimal valInicial, BigDecimal valFinal, String key, boolean excludente) {

		BigDecimal[] arrayBigDecimal = null;
		if(valFinal != null){			
			arrayBigDecimal = new BigDecimal[]{valInicial, valFinal};
		}else if(valInicial != null){			
			arrayBigDecimal = new BigDecimal[]{valInicial};
		}
		adicionarFiltro(key, arrayBigDecimal, excludente);
	
	}	
		
	/**
	 * The set keeps insertion order, so the order of calls sets the sort priority; the flag is
	 * boxed so the pair fits in an Object array.
	 */
	public void adicionaOrdem(String campo, boolean ascendente){
		
		ordem.add(new Object[]{campo, new Boolean(ascendente)});
		
	}
	
	public void addLoja(String loja){		
		adicionarFiltro(KEY_LOJA, loja, false);
	}
	
	/**
	 * Skips a name already present (compared with equals), so repeated calls do not duplicate a
	 * plugin.
	 */
	public void addPluginFiltro(String nomePlugin){
		if(!listaPluginFiltragem.contains(nomePlugin)){
			listaPluginFiltragem.add(nomePlugin);
		}
		
	}
	
	
	public void addLoja(String loja, boolean excludente){		
		adicionarFiltro(KEY_LOJA, loja, excludente);
	}
	
	public void addCodigoPedidoMesclado(String codigoPedido){		
		adicionarFiltro(KEY_CODIGO_PEDIDO_MESCLADO, codigoPedido, false);
	}
	
	
	
	
	public void addLojaPolo(String lojaPolo){		
		adicionarFiltro(KEY_LOJA_POLO, lojaPolo, false);
	}
	
	public void addLojaPolo(String lojaPolo, boolean excludente){		
		adicionarFiltro(KEY_LOJA_POLO, lojaPolo, excludente);
	}
	
	public void addSistemaOrigem(String sistemaOrigem){		
		adicionarFiltro(KEY_SISTEMA_ORIGEM, sistemaOrigem, false);
	}
	
	public void addSistemaOrigem(String sistemaOrigem, boolean excludente){		
		adicionarFiltro(KEY_SISTEMA_ORIGEM, sistemaOrigem, excludente);
	}
	
	public void addNsu(String nsu){		
		adicionarFiltro(KEY_NSU, nsu, false);
	}
	
	public void addNsu(String nsu, boolean excludente){		
		adicionarFiltro(KEY_NSU, nsu, excludente);
	}
	
	/**
	 * Bounds are stored as given, with no check that nsuInicial comes before nsuFinal.
	 */
	public void addNsu(String nsuInicial, String nsuFinal){		
		adicionarFiltro(nsuInicial, nsuFinal, KEY_NSU, false);
	}	
	
	
	public void addNsu(String nsuInicial, String nsuFinal, boolean excludente){
		adicionarFiltro(nsuInicial, nsuFinal, KEY_NSU, excludente);
	}
	
	
	public void addTipoPedido(String tipoPedido){		
		adicionarFiltro(KEY_TIPO_PEDIDO, tipoPedido, false);
	}
	
	public void addTipoPedido(String tipoPedido, boolean excludente){		
		adicionarFiltro(KEY_TIPO_PEDIDO, tipoPedido, excludente);
	}
	
	/**
	 * Stores the collection itself under the same key as addTipoPedido, so calling one after the
	 * other replaces the earlier value instead of combining them.
	 */
	public void addTiposPedido(Collection<String> tiposPedido){		
		adicionarFiltro(KEY_TIPO_PEDIDO, tiposPedido, false);
	}

	public void addTiposPedido(Collection<String> tiposPedido, boolean excludente){		
		adicionarFiltro(KEY_TIPO_PEDIDO, tiposPedido, excludente);
	}
	
	public void addNomeCliente(String nomeCliente){	
		adicionarFiltro(KEY_NOME_CLIENTE, nomeCliente, false);
	}
	
	public void addNomeCliente(String nomeCliente, boolean excludente){	
		adicionarFiltro(KEY_NOME_CLIENTE, nomeCliente, excludente);
	}
	
	public void addCpfCnpjCliente(String cpfCnpjCliente){	
		adicionarFiltro(KEY_CPF_CNPJ_CLIENTE, cpfCnpjCliente, false);
	}
	
	public void addCpfCnpjCliente(String cpfCnpjCliente, boolean excludente){	
		adicionarFiltro(KEY_CPF_CNPJ_CLIENTE, cpfCnpjCliente, excludente);
	}
	
	public void addCodCliente(String codCliente){	
		adicionarFiltro(KEY_COD_CLIENTE, codCliente, false);
	}
	
	public void addCodCliente(String codCliente, boolean excludente){	
		adicionarFiltro(KEY_COD_CLIENTE, codCliente, excludente);
	}

	/**
	 * Date range with the same packing rule as the String range; for example (null, d) stores
	 * {null, d} and (d, null) stores {d}.
	 */
	public void addDataHora(Date dataInicial, Date dataFinal){	
		addDataHora(dataInicial, dataFinal, false);
	}
	
	public void addDataHora(Date dataInicial, Date dataFinal, boolean excludente){	
		Date[] datas = null;
		if(dataFinal != null){			
			datas = new Date[]{dataInicial, dataFinal};
		}else if(dataInicial != null){			
			datas = new Date[]{dataInicial};
		}
		adicionarFiltro(KEY_DATA_HORA, datas, excludente);
	}
	
	public void addMacroEstado(String macroEstado){	
		adicionarFiltro(KEY_MACRO_ESTADO, macroEstado, false);
	}
	
	public void addMacroEstado(String macroEstado, boolean excludente){	
		adicionarFiltro(KEY_MACRO_ESTADO, macroEstado, excludente);
	}
	
	public void addSubEstado(String subEstado){	
		adicionarFiltro(KEY_SUB_ESTADO, subEstado, false);
	}
	
	public void addSubEstado(String subEstado, boolean excludente){	
		adicionarFiltro(KEY_SUB_ESTADO, subEstado, excludente);
	}
	
	/**
	 * Shares its key with addSubEstado, so whichever is called last wins.
	 */
	public void addSubEstados(Collection<String> subEstados){	
		adicionarFiltro(KEY_SUB_ESTADO, subEstados, false);
	}
	
	public void addSubEstados(Collection<String> subEstados, boolean excludente){	
		adicionarFiltro(KEY_SUB_ESTADO, subEstados, excludente);
	}
	
	public void addVendedor(String vendedor){	
		adicionarFiltro(KEY_VENDEDOR, vendedor, false);
	}
	
	public void addVendedor(String vendedor, boolean excludente){	
		adicionarFiltro(KEY_VENDEDOR, vendedor, excludente);
	}
	
	public void addTelefone(String telefone){	
		adicionarFiltro(KEY_TELEFONE, telefone, false);
	}
	
	public void addTelefone(String telefone, boolean excludente){	
		adicionarFiltro(KEY_TELEFONE, telefone, excludente);
	}
	
	public void addCodigoAutorizacao(String codigoAutorizacao){	
		adicionarFiltro(KEY_CODIGO_AUTORIZACAO, codigoAutorizacao, false);
	}
	
	
	
	public void addCodigoAutorizacao(String codigoAutorizacao, boolean excludente){	
		adicionarFiltro(KEY_CODIGO_AUTORIZACAO, codigoAutorizacao, excludente);
	}
	
	public void addEntregador(String entregador){	
		adicionarFiltro(KEY_ENTREGADOR, entregador, false);
	}
	
	public void addEntregador(String entregador, boolean excludente){	
		adicionarFiltro(KEY_ENTREGADOR, entregador, excludente);
	}
	
	
	public void addNumeroCCF(String numeroCCF){	
		adicionarFiltro(KEY_NUMERO_CCF, numeroCCF, false);
	}
	
	public void addNumeroCCF(String numeroCCF, boolean excludente){	
		adicionarFiltro(KEY_NUMERO_CCF, numeroCCF, excludente);
	}
	
	
	public void addNumeroCupomFiscal(String numeroCupom){	
		adicionarFiltro(KEY_NUMERO_CUPOM_FISCAL, numeroCupom, false);
	}
	
	
	
	public void addNumeroCupomFiscal(String numeroCupom, boolean excludente){	
		adicionarFiltro(KEY_NUMERO_CUPOM_FISCAL, numeroCupom, excludente);
	}
	
	
	public void addNsuExterno(String nsuExterno){	
		adicionarFiltro(KEY_NSU_EXTERNO, nsuExterno, false);
	}
	
	public void addNsuExterno(String nsuExterno, boolean excludente){	
		adicionarFiltro(KEY_NSU_EXTERNO, nsuExterno, excludente);
	}
	
	public void addNumeroComponente(String numeroComponente){	
		adicionarFiltro(KEY_NUMERO_COMPONENTE, numeroComponente, false);
	}
	
	public void addNumeroComponente(String numeroComponente, boolean excludente){	
		adicionarFiltro(KEY_NUMERO_COMPONENTE, numeroComponente, excludente);
	}
	
	public void addNumAutFarmaciaPopular(String numAutFarmaciaPopular){
				
		adicionarFiltro(KEY_NUM_AUT_FARMACIA_POPULAR, numAutFarmaciaPopular, false);
	}

	/**
	 * Returns the live set; entries a caller appends change the sort of this object.
	 */
	public LinkedHashSet<Object[]> getOrdem() {
		return ordem;
	}


	/**
	 * Stored as an ordinary non-excluding entry; a second call replaces the limit.
	 */
	public void setQtdMaxRegistros(int qtdMaxRegistros) {
		
		adicionarFiltro(KEY_MAX_REGISTROS, new Integer(qtdMaxRegistros), false);
		
	}


	
	
	public long getTempoUltimaRequisicao() {
		return tempoUltimaRequisicao;
	}
	
	public void setTempoUltimaRequisicao(long tempoUltimaRequisicao) {
		this.tempoUltimaRequisicao = tempoUltimaRequisicao;
	}



	
	public ArrayList<String> getListaPluginFiltragem() {
		return listaPluginFiltragem;
	}



	/**
	 * Keeps the caller's own list, so later addPluginFiltro calls modify that list, and any
	 * duplicates already in it remain.
	 */
	public void setListaPluginFiltragem(ArrayList<String> listaPluginFiltragem) {
		this.listaPluginFiltragem = listaPluginFiltragem;
	}	

}
