//替身：代替wffzglpt平台的yhxx服务，数据在stubs/yhxx.xml
package wffzglpt;

import org.codehaus.xfire.XFire;
import org.codehaus.xfire.XFireFactory;
import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.service.binding.ObjectServiceFactory;
import org.codehaus.xfire.service.invoker.BeanInvoker;
import org.codehaus.xfire.transport.http.XFireServlet;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.servlet.Context;

public class Yhxx {

	public String getYhxx(String yhdh) throws Exception {
		return answer("yhqx", yhdh);
	}

	public String getJcptUser(String yhdh) throws Exception {
		return answer("user", yhdh);
	}

	private String answer(String name, String yhdh) throws Exception {
		Document data = new SAXReader().read("stubs/yhxx.xml");
		Document doc = DocumentHelper.createDocument();
		Element objects = doc.addElement("root").addElement("body").addElement("objects");
		for (Element e : data.getRootElement().elements(name)) {
			if (e.elementText("yhdh").equals(yhdh)) {
				objects.add(e.createCopy());
			}
		}
		return doc.asXML();
	}

	public static void main(String[] args) throws Exception {
		XFire xfire = XFireFactory.newInstance().getXFire();
		Service service = new ObjectServiceFactory(xfire.getTransportManager()).create(Yhxx.class, "yhxx", null, null);
		service.setInvoker(new BeanInvoker(new Yhxx()));
		xfire.getServiceRegistry().register(service);
		Server server = new Server(Integer.parseInt(args[0]));
		new Context(server, "/wffzglpt").addServlet(XFireServlet.class, "/services/*");
		server.start();
	}
}
