// Stand-in for the in-house platform's JDBC provider (the platform itself can't be had). Builds each
// named pool once from the node of that name in the system preferences file, the file named by the
// system property com.citi.cititech.services.app.prefs.systemFileName, e.g.
//   <node name="jdbc1"><map><entry key="JDBCDriverURL" value="jdbc:mariadb://127.0.0.1:3306/CDB"/>
//     <entry key="JDBCUser" value="root"/><entry key="JDBCPassword" value=""/>
//     <entry key="JDBCMaxConnections" value="20"/><entry key="JDBCWaitSeconds" value="30"/></map></node>
package com.citi.cititech.eae.services.platform.jdbc;

import com.citi.cititech.services.platform.jdbc.IJDBCProvider;

import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class JDBCProviderImpl implements IJDBCProvider {

    public static final String SYSTEM_FILE_PROPERTY = "com.citi.cititech.services.app.prefs.systemFileName";

    private final Map<String, JDBCObjectPoolImpl> pools = new HashMap<String, JDBCObjectPoolImpl>();

    public synchronized JDBCObjectPoolImpl getJDBCConnectionPool(String poolName) throws Exception {
        JDBCObjectPoolImpl pool = pools.get(poolName);
        if (pool == null) {
            Map<String, String> settings = readSettings(System.getProperty(SYSTEM_FILE_PROPERTY), poolName);
            String url = settings.get("JDBCDriverURL");
            if (url == null) {
                throw new IllegalStateException("No JDBCDriverURL for pool " + poolName + " in "
                        + System.getProperty(SYSTEM_FILE_PROPERTY));
            }
            String max = settings.get("JDBCMaxConnections");
            String wait = settings.get("JDBCWaitSeconds");
            pool = new JDBCObjectPoolImpl(poolName, url, settings.get("JDBCUser"), settings.get("JDBCPassword"),
                    max == null ? 20 : Integer.parseInt(max), 1000L * (wait == null ? 30 : Integer.parseInt(wait)));
            pools.put(poolName, pool);
        }
        return pool;
    }

    /** The entries of the first node named poolName in the preferences file. */
    private static Map<String, String> readSettings(String file, String poolName) throws Exception {
        if (file == null) {
            throw new IllegalStateException("System property " + SYSTEM_FILE_PROPERTY + " is not set");
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        Document document = factory.newDocumentBuilder().parse(new java.io.File(file));
        Map<String, String> settings = new HashMap<String, String>();
        NodeList nodes = document.getElementsByTagName("node");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element node = (Element) nodes.item(i);
            if (!poolName.equals(node.getAttribute("name"))) continue;
            for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (!"map".equals(child.getNodeName())) continue;
                NodeList entries = ((Element) child).getElementsByTagName("entry");
                for (int j = 0; j < entries.getLength(); j++) {
                    Element entry = (Element) entries.item(j);
                    settings.put(entry.getAttribute("key"), entry.getAttribute("value"));
                }
            }
            break;
        }
        return settings;
    }
}
