package com.ralbenia.oasys.webservices.servlet;

import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.DiskFileUpload;
import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;

/**
 * This servlet receives POST requests from the FileUpload component client 
 * side.
 */
public class FileUploadServlet extends HttpServlet {

	private String uploadPath = PreferencesReader.getPropertyValue("FILEUPLOAD_UPLOAD_PATH");

	private String repositoryPath = PreferencesReader.getPropertyValue("FILEUPLOAD_REPOSITORY_PATH");
    
	/* in-memory size threshold and max file upload size */
	private int sizeThreshold = 4 * 1024; // 4 KBytes
	private long sizeMax = 1000 * 1000;   // 1 MByte
	
	private String widgetId = "";
	private String appName  = "";
	private String prefix   = "";
	private String error    = "";

	/**
	 * Extract only the file name from a possible path string, and remove spaces.
	 * @param filename the raw file path and name string as sent by the client
	 * @return the modified file name
	 */
	private String getFileName(String filename) {
		if (filename == null || filename.length() < 2)
			return null;
		int slash = Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\'));
		if (slash > -1) {
			filename = filename.substring(slash + 1);
		}
		if (prefix != null && prefix.length() > 0 ) {
			filename = prefix + "_" + filename;
		}
		filename = filename.replaceAll(" ","_");
		return filename;
	}

	/**
	 * Initialization of the servlet. <br>
	 * 
	 * @exception ServletException
	 *                if an error occurs
	 */
	public void init() throws ServletException {
		try {
			String paramValue = PreferencesReader.getPropertyValue("FILEUPLOAD_SIZE_THRESHOLD");
			if (paramValue != null) sizeThreshold = Integer.parseInt(paramValue);

			paramValue = PreferencesReader.getPropertyValue("FILEUPLOAD_SIZE_MAX");
			if (paramValue != null) sizeMax = Long.parseLong(paramValue);
		} catch (NumberFormatException ex) {
			OTCLogManager.error(CLASS, ex.getMessage(), ex);
			ServletException servletEx = new ServletException(ex.getMessage());
			servletEx.initCause(ex);
			throw servletEx;
		}
	}

	/**
	 * Destruction of the servlet. <br>
	 */
	public void destroy() {
	}

	/**
	 * The doGet method of the servlet. <br>
	 * 
	 * This method is called when a form has its tag value method equals to get.
	 * 
	 * @param request
	 *            the request send by the client to the server
	 * @param response
	 *            the response send by the server to the client
	 * 
	 * @exception ServletException
	 *                if an error occurs
	 * @exception IOException
	 *                if an error occurs
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doPost(request, response);
	}

	/**
	 * The doPost method of the servlet. <br>
	 * 
	 * This method is called when a form has its tag value method equals to
	 * post.
	 * 
	 * @param request
	 *            the request send by the client to the server
	 * @param response
	 *            the response send by the server to the client
	 * 
	 * @exception ServletException
	 *                if an error occurs
	 * @exception IOException
	 *                if an error occurs
	 */
	public synchronized void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		try {
			error    = "";
			widgetId = "";
	        widgetId = request.getParameter("widgetid");

			if ("POST".equals(request.getMethod()) && request.getContentType().startsWith(MULTIPART_FORM_DATA)) {
 				
				appName = "";
				prefix = "";

				DiskFileUpload upload = new DiskFileUpload();
				upload.setSizeThreshold(sizeThreshold);
				upload.setRepositoryPath(repositoryPath);
				upload.setSizeMax(sizeMax);

				/*
				 * First we collect the metadata values that accompany this
				 * request. Next we process each piece of data accompanying this
				 * request.
				 */
				List items = upload.parseRequest(request);
				Iterator itr = items.iterator();
				while (itr.hasNext()) {
					FileItem item = (FileItem) itr.next();
					if (item.isFormField() && item.getFieldName().equalsIgnoreCase("widgetid"))
						widgetId = item.getString();
					if (item.isFormField() && item.getFieldName().equalsIgnoreCase("appname"))
						appName = item.getString();
					if (item.isFormField() && item.getFieldName().equalsIgnoreCase("prefix"))
						prefix = item.getString();
				}
                
				itr = items.iterator();
				while (itr.hasNext()) {

					FileItem item = (FileItem) itr.next();
					if (!item.isFormField()) {  // it is a file... process it
						String fullName = item.getName();
						String fileName = getFileName(fullName);
						String uploadpath = uploadPath;
						if (fileName != null && fileName.length() > 0) {
							if (appName != null && appName.length() > 0) {
								uploadpath += "/" + appName;
							}
							File target = new File(uploadpath, fileName);
							if (!isWithin(new File(uploadPath, ""), target)) {
								throw new IOException("Invalid upload location: " + fileName);
							}
							target.getParentFile().mkdirs();
							item.write(target);
						}
					}
				}
			} else {
				OTCLogManager.error(CLASS, "FileUpload is not multi part");
			}
		} catch (FileUploadException ex) {
			OTCLogManager.error(CLASS, ex.getMessage(), ex);
			error = getErrorMessage(ex);
		} catch (Exception ex) {
			OTCLogManager.error(CLASS, ex.getMessage(), ex);
			error = getErrorMessage(ex);
		} finally {
			/*
			 * NOTE: Very important
			 * 
			 * If and only if the HTML <form> contains a "target" attribute
			 * pointing to an <iframe> (which is the strategy this servlet uses
			 * to do the "async file upload"), then the data submitted to, and
			 * processed by, this servlet will not around because we are using
			 * IFRAMES. Hence we have to tell the original page that submitted
			 * the <form> containing the <iframe> that data has come back and
			 * that data needs to be processed by it.
			 */
	        PrintWriter out = response.getWriter();
	        out.println("<script type='text/javascript'>");
	        if (error != null && error.length() > 0) {
	        	error = error.replaceAll("'","");
	        	out.println("window.parent.thisFileUpload.handleResponse('"+escapeJs(widgetId)+"','"+error+"')");
	        } else {
	        	out.println("window.parent.thisFileUpload.handleResponse('"+escapeJs(widgetId)+"')");
	        }
	        out.println("</script>");
		}
	}

	private static boolean isWithin(File base, File target) throws IOException {
		String basePath = base.getCanonicalPath();
		if (!basePath.endsWith(File.separator)) {
			basePath += File.separator;
		}
		return target.getCanonicalPath().startsWith(basePath);
	}

	private static String escapeJs(String s) {
		if (s == null) return null;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c < 0x20 || c > 0x7e || "'\"\\<>&/".indexOf(c) >= 0) {
				sb.append("\\u").append(Integer.toHexString(c | 0x10000).substring(1));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	private String getErrorMessage(Exception ex) {
		StringBuffer serverMessage = new StringBuffer();
		serverMessage.append("=====================\\n");
		serverMessage.append("INTERNAL SERVER ERROR\\n");
		serverMessage.append("=====================\\n");
		serverMessage.append("Your last operation could not be completed. It caused a RUNTIME EXCEPTION on the server.");
		serverMessage.append(" Kindly report this to technology support. You may continue working with the rest of the application.");
		serverMessage.append(" \\n\\n");
		serverMessage.append("ERROR MESSAGE:\\n");
		serverMessage.append(ex.getMessage());
		serverMessage.append(" \\n\\n");
		serverMessage.append("STACK TRACE:\\n");
		serverMessage.append(" (");

		String mesg = ex.toString();
		mesg = mesg.replace('"', '\'');
		serverMessage.append(mesg);
		serverMessage.append(")\\n");

		StackTraceElement elements[] = ex.getStackTrace();
		for (int i = 0; i < elements.length; i++) {
			serverMessage.append(elements[i].toString());
			serverMessage.append(" \\n");
		}
		return serverMessage.toString();
	}

	private static final Class      CLASS             = FileUploadServlet.class;
	static final String MULTIPART_FORM_DATA = "multipart/form-data";
	private DiskFileUpload          upload            = null;
}
