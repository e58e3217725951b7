package com.belrelia.pedidos.client.common;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * Classe que representa o cabeçalho do pedido, armazenando informações como identificador, cliente, entrega, etc
 */

public class CabecalhoPedido implements Serializable {

	/**
	 * Kept fixed at 1L, so headers serialized before a compatible field change still deserialize,
	 * with added fields left at their defaults; change it only when old streams must be rejected.
	 * Every field must hold a serializable object at runtime, including the map given to
	 * setInformacoesPedido, or serialization throws NotSerializableException.
	 */
	private static final long serialVersionUID = 1L;

	/** Identificador do pedido. */
	private ChavePedido chave;

	/** código do lojista/polo que reservou o pedido. */
	private String lojaPolo;

	/** Identificador usado para linkar os mesmos pedido, de sistemas origens diferentes */
	private String nsuExterno;

	/** Identificador do sistema origem para o qual este cabecalho refere-se. */
	private String sistemaOrigem;

	/** Identificador do componente no sistema origem para o qual este cabecalho refere-se. */
	private String componenteOrigem;

	/** Tipo de pedido. */
	private String tipoPedido;

	/** Macro-estado atual do pedido (constantes definidas em IntMacroEstados). */
	private int macroEstado;

	/** Sub-estados atual do pedido (depende do sistema origem). */
	private String subEstado;

	/** data de atualização do estado do pedido. */
	private Date dataHora;

	/** Componente onde o pedido está sendo processado (quando for o caso). */
	private String componenteProc;

	/** Cliente ao qual o pedido refere-se. */
	private String nomeCliente;

	/** Código do Cliente ao qual o pedido refere-se. */
	private String codCliente;

	/** CPF/CNPJ do Cliente ao qual o pedido refere-se. */
	private String cpfCnpjCliente;

	/** Vendedor que criou o pedido (opcional). */
	private String vendedor;

	private String localizacaoAlternativa;

	/** Valor total do pedido. */
	private BigDecimal valor;

	/** Número do cupom fiscal, caso o pedido tenha sido faturado assistido. */
	private String numeroCupomFiscal;

	/** Número do CCF do terminal caso o cupom tenha sido faturado assistido. */
	private String numeroCCF;

	/** Data/hora de previsão da etapa ligada ao estado atual do pedido. */
	private Date dataPrevisao;

	/** Telefone do cliente. */
	private String telefone;

	/** Indentificador do Entregador Associado ao Pedido */
	private String entregador;

	/** Código de autorização (opcional). */
	private String codigoAutorizacao;

	/** Tipo de entrega (opcional). */
	private String tipoEntrega;

	/** Informa se algum item do pedido exige receita. */
	private boolean exigeReceita;

	/** Formas de pagamento do pedido. */
	private String formasPagto;

	/** Taxa de Entrega do pedido. */
	private BigDecimal taxaEntrega;

	/** Campo utilizado para troca de mensagem entre Smart Pedidos e Smart Sat, ou entre outros componentes. */
	private String respostaMsg;

	/** Campo utilizado para envio do número do componente que processará as enquetes. Ex. pdv08 */
	private String numeroComponente;

	/** Campo utilizado para troca de informações de um pedido. */
	private Map<String, String> informacoesPedido;

	/** Data de criação do pedido (opcional). */
	private Date dataCriacao;

	/** Campo destinado a receber a chave de autorização da farmácia popular */
	private String numAutFarmaciaPopular;

	/** Campo destinado a receber a mensagem de resposta da farmácia popular*/
	private String msgStatusFarmaciaPopular;

	/** Campo destinado a receber o código do registro profissional do medico [ CRM / COREN ]*/
	private String codRegistroProfissional;

	/** Campo destinado a receber a UF do registro profissional do medico [ CRM / COREN ]*/
	private String ufRegistroProfissional;
	
	/** Campo destinado a receber um boolean indicando o status da digitalização da receita médica*/
	private Boolean receitaDigitalizada;
	
	/** Campo destinado a receber um boolean indicando o status da digitalização do cupom fiscal*/
	private Boolean cupomDigitalizado;
	
	/** Campo destinado a receber o número do CPF do vendedor*/
	private String cpfVendedor;
	
	public String getNumeroComponente() {
		return numeroComponente;
	}

	public void setNumeroComponente(String numeroComponente) {
		this.numeroComponente = numeroComponente;
	}

	public String getRespostaMsg() {
		return respostaMsg;
	}

	public void setRespostaMsg(String respostaMsg) {
		this.respostaMsg = respostaMsg;
	}

	/**
	 * @return the chave
	 */
	public ChavePedido getChave() {
		return chave;
	}

	/**
	 * @param chave the chave to set
	 */
	public void setChave(ChavePedido chave) {
		// No null check, so a header can exist without its identifier.
		this.chave = chave;
	}

	/**
	 * @return the lojaPolo
	 */
	public String getLojaPolo() {
		return lojaPolo;
	}

	/**
	 * @param lojaPolo the lojaPolo to set
	 */
	public void setLojaPolo(String lojaPolo) {
		this.lojaPolo = lojaPolo;
	}

	/**
	 * @return the sistemaOrigem
	 */
	public String getSistemaOrigem() {
		return sistemaOrigem;
	}

	/**
	 * @param sistemaOrigem the sistemaOrigem to set
	 */
	public void setSistemaOrigem(String sistemaOrigem) {
		this.sistemaOrigem = sistemaOrigem;
	}

	/**
	 * @return the componenteOrigem
	 */
	public String getComponenteOrigem() {
		return componenteOrigem;
	}

	/**
	 * @param componenteOrigem the componenteOrigem to set
	 */
	public void setComponenteOrigem(String componenteOrigem) {
		this.componenteOrigem = componenteOrigem;
	}

	/**
	 * @return the macroEstado
	 */
	public int getMacroEstado() {
		// A header whose state was never set reads 0, which equals MACRO_ESTADO_DISPONIVEL, so it
		// looks available for processing.
		return macroEstado;
	}

	/**
	 * @param macroEstado the macroEstado to set
	 */
	public void setMacroEstado(int macroEstado) {
		// No range check: any int is stored, though the field comment expects IntMacroEstados
		// values 0 to 3.
		this.macroEstado = macroEstado;
	}

	/**
	 * @return the subEstado
	 */
	public String getSubEstado() {
		return subEstado;
	}

	/**
	 * @param subEstado the subEstado to set
	 */
	public void setSubEstado(String subEstado) {
		this.subEstado = subEstado;
	}

	/**
	 * @return the dataHora
	 */
	public Date getDataHora() {
		// Returns the stored instance, so changes made through it reach this header.
		return dataHora;
	}

	/**
	 * @param dataHora the dataHora to set
	 */
	public void setDataHora(Date dataHora) {
		// The Date is kept by reference, so a caller that later changes it also changes this
		// header. The same holds for dataPrevisao and dataCriacao.
		this.dataHora = dataHora;
	}

	/**
	 * @return the componenteProc
	 */
	public String getComponenteProc() {
		return componenteProc;
	}

	/**
	 * @param componenteProc the componenteProc to set
	 */
	public void setComponenteProc(String componenteProc) {
		this.componenteProc = componenteProc;
	}

	/**
	 * @return the nomeCliente
	 */
	public String getNomeCliente() {
		return nomeCliente;
	}

	/**
	 * @param nomeCliente the nomeCliente to set
	 */
	public void setNomeCliente(String nomeCliente) {
		this.nomeCliente = nomeCliente;
	}

	/**
	 * @return the codCliente
	 */
	public String getCodCliente() {
		return codCliente;
	}

	/**
	 * @param codCliente the codCliente to set
	 */
	public void setCodCliente(String codCliente) {
		this.codCliente = codCliente;
	}

	/**
	 * @return the cpfCnpjCliente
	 */
	public String getCpfCnpjCliente() {
		return cpfCnpjCliente;
	}

	/**
	 * @param cpfCnpjCliente the cpfCnpjCliente to set
	 */
	public void setCpfCnpjCliente(String cpfCnpjCliente) {
		this.cpfCnpjCliente = cpfCnpjCliente;
	}

	/**
	 * @return the vendedor
	 */
	public String getVendedor() {
		return vendedor;
	}

	/**
	 * @param vendedor the vendedor to set
	 */
	public void setVendedor(String vendedor) {
		this.vendedor = vendedor;
	}

	/**
	 * @return the tipoPedido
	 */
	public String getTipoPedido() {
		return tipoPedido;
	}

	/**
	 * @param tipoPedido the tipoPedido to set
	 */
	public void setTipoPedido(String tipoPedido) {
		this.tipoPedido = tipoPedido;
	}

	/**
	 * @return the localizacaoAlternativa
	 */
	public String getLocalizacaoAlternativa() {
		return localizacaoAlternativa;
	}

	/**
	 * @param localizacaoAlternativa the localizacaoAlternativa to set
	 */
	public void setLocalizacaoAlternativa(String localizacaoAlternativa) {
		this.localizacaoAlternativa = localizacaoAlternativa;
	}

	/**
	 * @return the valor
	 */
	public BigDecimal getValor() {
		return valor;
	}

	/**
	 * @param valor the valor to set
	 */
	public void setValor(BigDecimal valor) {
		// Accepts null and any scale with no rounding, so two values such as 10.0 and 10.00 are
		// not equal by equals, while compareTo returns 0.
		this.valor = valor;
	}

	/**
	 * @return the numeroCupomFiscal
	 */
	public String getNumeroCupomFiscal() {
		return numeroCupomFiscal;
	}

	/**
	 * @param numeroCupomFiscal the numeroCupomFiscal to set
	 */
	public void setNumeroCupomFiscal(String numeroCupomFiscal) {
		this.numeroCupomFiscal = numeroCupomFiscal;
	}

	/**
	 * @return the numeroCCF
	 */
	public String getNumeroCCF() {
		return numeroCCF;
	}

	/**
	 * @param numeroCCF the numeroCCF to set
	 */
	public void setNumeroCCF(String numeroCCF) {
		this.numeroCCF = numeroCCF;
	}

	/**
	 * @return the dataPrevisao
	 */
	public Date getDataPrevisao() {
		return dataPrevisao;
	}

	/**
	 * @param dataPrevisao the dataPrevisao to set
	 */
	public void setDataPrevisao(Date dataPrevisao) {
		this.dataPrevisao = dataPrevisao;
	}

	/**
	 * @return the telefone
	 */
	public String getTelefone() {
		return telefone;
	}

	/**
	 * @param telefone the telefone to set
	 */
	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	/**
	 * @return the entregador
	 */
	public String getEntregador() {
		return entregador;
	}

	/**
	 * @param entregador the entregador to set
	 */
	public void setEntregador(String entregador) {
		this.entregador = entregador;
	}

	/**
	 * @return the codigoAutorizacao
	 */
	public String getCodigoAutorizacao() {
		return codigoAutorizacao;
	}

	/**
	 * @param codigoAutorizacao the codigoAutorizacao to set
	 */
	public void setCodigoAutorizacao(String codigoAutorizacao) {
		this.codigoAutorizacao = codigoAutorizacao;
	}

	/**
	 * @return the tipoEntrega
	 */
	public String getTipoEntrega() {
		return tipoEntrega;
	}

	/**
	 * @param tipoEntrega the tipoEntrega to set
	 */
	public void setTipoEntrega(String tipoEntrega) {
		this.tipoEntrega = tipoEntrega;
	}

	/**
	 * @return the exigeReceita
	 */
	public boolean isExigeReceita() {
		// Primitive, so it reads false until set, unlike the digitalization flags, which can be
		// null.
		return exigeReceita;
	}

	/**
	 * @param exigeReceita the exigeReceita to set
	 */
	public void setExigeReceita(boolean exigeReceita) {
		this.exigeReceita = exigeReceita;
	}

	/**
	 * @return the formasPagto
	 */
	public String getFormasPagto() {
		return formasPagto;
	}

	/**
	 * @param formasPagto the formasPagto to set
	 */
	public void setFormasPagto(String formasPagto) {
		this.formasPagto = formasPagto;
	}

	/**
	 * @return the taxaEntrega
	 */
	public BigDecimal getTaxaEntrega() {
		return taxaEntrega;
	}

	/**
	 * @param taxaEntrega the taxaEntrega to set
	 */
	public void setTaxaEntrega(BigDecimal taxaEntrega) {
		// As in setValor, null and any scale are kept unchanged.
		this.taxaEntrega = taxaEntrega;
	}

	public String getNsuExterno() {
		return nsuExterno;
	}

	public void setNsuExterno(String nsuExterno) {
		this.nsuExterno = nsuExterno;
	}

	/**
	 * @return the informacoesPedido
	 */
	public Map<String, String> getInformacoesPedido() {
		return informacoesPedido;
	}

	/**
	 * @param informacoesPedido the informacoesPedido to set
	 */
	public void setInformacoesPedido(Map<String, String> informacoesPedido) {
		// Stores the caller's map itself, so later puts by either side are seen by both. Null is
		// accepted and the getter returns it as is.
		this.informacoesPedido = informacoesPedido;
	}

	/**
	 * @return the dataCriacao
	 */
	public Date getDataCriacao() {
		return dataCriacao;
	}

	/**
	 * @param dataCriacao the dataCriacao to set
	 */
	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}

	public String getNumAutFarmaciaPopular() {
		return numAutFarmaciaPopular;
	}

	public void setNumAutFarmaciaPopular(String numAutFarmaciaPopular) {
		this.numAutFarmaciaPopular = numAutFarmaciaPopular;
	}

	public String getMsgStatusFarmaciaPopular() {
		return msgStatusFarmaciaPopular;
	}

	public void setMsgStatusFarmaciaPopular(String msgStatusFarmaciaPopular) {
		this.msgStatusFarmaciaPopular = msgStatusFarmaciaPopular;
	}

	public String getCodRegistroProfissional() {
		return codRegistroProfissional;
	}

	public void setCodRegistroProfissional(String codRegistroProfissional) {
		this.codRegistroProfissional = codRegistroProfissional;
	}

	public String getUfRegistroProfissional() {
		return ufRegistroProfissional;
	}

	public void setUfRegistroProfissional(String ufRegistroProfissional) {
		this.ufRegistroProfissional = ufRegistroProfissional;
	}

	/**
	 * Returns the wrapper, which is null until set, so unboxing it into a boolean throws
	 * NullPointerException. The is prefix on a Boolean return is not recognized as a getter by
	 * java.beans introspection.
	 */
	public Boolean isReceitaDigitalizada() {
		return receitaDigitalizada;
	}

	public void setReceitaDigitalizada(Boolean receitaDigitalizada) {
		this.receitaDigitalizada = receitaDigitalizada;
	}

	/**
	 * Same as isReceitaDigitalizada: it may return null, and bean introspection does not take this
	 * is-getter for the property.
	 */
	public Boolean isCupomDigitalizado() {
		return cupomDigitalizado;
	}

	public void setCupomDigitalizado(Boolean cupomDigitalizado) {
		this.cupomDigitalizado = cupomDigitalizado;
	}

	public String getCpfVendedor() {
		return cpfVendedor;
	}

	public void setCpfVendedor(String cpfVendedor) {
		this.cpfVendedor = cpfVendedor;
	}
}
