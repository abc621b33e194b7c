/*
 * Calls two operations of a SOAP web service through an XFire client and maps the XML string each
 * one returns into entity objects. Each method builds its own client from the WSDL address,
 * invokes one operation with the caller's message, and parses the first return value with dom4j.
 * It then walks the children of body/objects and closes the client in finally. A null or empty
 * reply gives an empty result, while any exception is printed and the method returns null. main
 * runs both calls with the first command-line argument.
 */
package com.jalleza;

import com.hbm.Jcpt_User;
import com.hbm.Yhqx;

import java.io.StringReader;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.codehaus.xfire.client.Client;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.InputSource;

public class Jalleza {

	//yhxx服务的地址，可用-Dyhxx.wsdl指定
	private static final String YHXX_WSDL = System.getProperty("yhxx.wsdl",
			"http://203.0.113.65:9080/wffzglpt/services/yhxx?wsdl");

	public static List<Yhqx> getYhqx(String message) {
		//此处为xml转换出来的yhqx实体类的集合
		List<Yhqx> yhqxList = new ArrayList<Yhqx>();
		Client client = null;
		try {
			client = new Client(new URL(YHXX_WSDL));
			// Asks the client not to keep the HTTP connection alive, so each call uses its own
			// connection.
			client.setProperty("disable-keep-alive", "true");
			//调用webservice的方法
			Object[] returnStr = client.invoke("getYhxx", new Object[] { message });
			//对返回的xml流进行解析
			if(returnStr[0]!=null && !returnStr[0].equals("")){
				SAXReader reader = new SAXReader();
				//不加载外部实体
				reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
				reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				// Also stops the parser from fetching an external DTD named in the reply.
				reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				StringReader read = new StringReader(returnStr[0].toString());
				InputSource source = new InputSource(read);
				Document document = reader.read(source);
				Element root = document.getRootElement();
				// The reply must have the shape root, body, objects, then one element per record
				// with id, name and url children. Any missing element throws a
				// NullPointerException, which the catch below turns into a null return.
				Element body = root.element("body");
				Element objects = body.element("objects");
				Iterator ite = objects.elementIterator();
				while (ite.hasNext()) {
					Yhqx yhqx = new Yhqx();
					Element obj = (Element) ite.next();
					yhqx.setId(obj.element("id").getText());
					yhqx.setName(obj.element("name").getText());
					yhqx.setUrl(obj.element("url").getText());
					yhqxList.add(yhqx);
				}
				return yhqxList;
			}else {
				return yhqxList;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			// Runs on success and on failure, so the client built above is closed on every path.
			if (client != null) client.close();
		}
		return null;
	}
	
	public static Jcpt_User getJcptUser(String message) {
		Jcpt_User user = new Jcpt_User();
		Client client = null;
		try {
			client = new Client(new URL(YHXX_WSDL));
			client.setProperty("disable-keep-alive", "true");
			//调用webservice的方法
			Object[] returnStr = client.invoke("getJcptUser", new Object[] { message });
			//对返回的xml流进行解析
			if(returnStr[0]!=null && !returnStr[0].equals("")){
				SAXReader reader = new SAXReader();
				//不加载外部实体
				reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
				reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				StringReader read = new StringReader(returnStr[0].toString());
				InputSource source = new InputSource(read);
				Document document = reader.read(source);
				Element root = document.getRootElement();
				Element body = root.element("body");
				Element objects = body.element("objects");
				Iterator ite = objects.elementIterator();
				// Every record writes into the same user, so when objects holds several children
				// the last one's values are kept.
				while (ite.hasNext()) {
					Element obj = (Element) ite.next();
					user.setYhdh(obj.element("yhdh").getText());
					user.setRybh(obj.element("rybh").getText());
					user.setXm(obj.element("xm").getText());
					user.setGlbm(obj.element("glbm").getText());
					String da = obj.element("zhyxq").getText();
					if(!da.equals("") && da!=null){
						// Only a non-empty zhyxq is parsed, with the pattern yyyy/MM/dd HH:mm:ss.
						// Text in any other form throws a ParseException, which makes the method
						// return null.
						SimpleDateFormat sdf=new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");  
						user.setZhyxq(sdf.parse(da));
					}
					user.setBmmc(obj.element("bmmc").getText());
					user.setPwd(obj.element("pwd").getText());
					user.setRoleId(obj.element("roleId").getText());
					user.setMenuId(obj.element("menuId").getText());
					user.setType(obj.element("type").getText());
				}
				return user;
			}else {
				return user;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (client != null) client.close();
		}
		return null;
	}
	/**
	 * The service message is taken from args[0] and sent to both operations.
	 */
	public static void main(String[] args) {
		for (Yhqx yhqx : getYhqx(args[0])) {
			System.out.println(yhqx.getId() + " " + yhqx.getName() + " " + yhqx.getUrl());
		}
		Jcpt_User user = getJcptUser(args[0]);
		System.out.println(user.getYhdh() + " " + user.getXm() + " " + user.getBmmc() + " " + user.getZhyxq());
	}

}
