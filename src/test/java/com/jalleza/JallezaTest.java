/*
 * Starts the stub yhxx web service on a free port before any test runs and points the yhxx.wsdl
 * system property at it. The tests then check what the two Jalleza lookups return for known and
 * unknown user codes.
 */
package com.jalleza;

import static org.junit.Assert.*;

import com.hbm.Jcpt_User;
import com.hbm.Yhqx;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import wffzglpt.Yhxx;

public class JallezaTest {

	@BeforeClass
	public static void startYhxx() throws Exception {
		// Port 0 lets the system choose an unused port. The socket is closed straight away so that
		// the stub server can bind the same port number.
		ServerSocket socket = new ServerSocket(0);
		String port = "" + socket.getLocalPort();
		socket.close();
		Yhxx.main(new String[] { port });
		// Set only after main returns; by then the stub server has started, so the URL already
		// answers.
		System.setProperty("yhxx.wsdl", "http://localhost:" + port + "/wffzglpt/services/yhxx?wsdl");
	}

	@Test
	public void getYhqx() {
		List<Yhqx> list = Jalleza.getYhqx("zhangsan");
		assertEquals(2, list.size());
		Yhqx q = list.get(0);
		// Checks fields of the first entry only, so the order of the returned list matters as well
		// as its content.
		assertEquals("1 用户 /yh", String.join(" ", q.getId(), q.getName(), q.getUrl()));
		assertTrue(Jalleza.getYhqx("nobody").isEmpty());
	}

	@Test
	public void getJcptUser() throws Exception {
		Jcpt_User u = Jalleza.getJcptUser("zhangsan");
		assertEquals("zhangsan 1 张三 31 市局 p1 r1 m1 t1", String.join(" ", u.getYhdh(), u.getRybh(), u.getXm(), u.getGlbm(),
				u.getBmmc(), u.getPwd(), u.getRoleId(), u.getMenuId(), u.getType()));
		// The expected value is parsed in the default time zone, so this holds only if Jalleza
		// builds the Date in that same zone.
		assertEquals(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse("2027/06/30 18:00:00"), u.getZhyxq());
		assertNull(Jalleza.getJcptUser("lisi").getZhyxq());
	}
}
