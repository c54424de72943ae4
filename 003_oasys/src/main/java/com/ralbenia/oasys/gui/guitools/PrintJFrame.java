/*
 * Prints a frame, or one component of it, on its own thread: run gets a print job from the frame's
 * toolkit, paints the component into an offscreen image, then draws that image scaled onto the
 * page, in slices on successive pages when it is too tall. The constructor used sets whether
 * printAll or print paints it.
 */
package com.ralbenia.oasys.gui.guitools;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.PrintJob;

import javax.swing.JFrame;

// This class takes a JFrame object frm, or a Component cmp and
// prints it.
public class PrintJFrame
    extends Thread {
  private JFrame frm;
  private Component cmp;
  /**
   * True only from the one-argument constructor, selecting printAll over print.
   */
  private boolean all;

  public PrintJFrame(JFrame f)
  {
    frm = f;
    cmp = f;
    all = true;
  }

  public PrintJFrame(JFrame f, Component c)
  {
    frm = f;
    cmp = c;
    all = false;
  }

  public void run()
  {
    PrintJob pjob = frm.getToolkit().getPrintJob(frm, "Printing Component",
                                                 null);
    if (pjob != null) {
      Dimension size = cmp.getSize();
      Dimension pgsize = pjob.getPageDimension();
      int adjWidth = (int) (pgsize.width * 0.9);
      int adjHeight = (int) (pgsize.height * 0.9);
      // Keeps the aspect ratio: a 1000x500 component on a 600x800 page has adjWidth 540 <= 1000,
      // so adjHeight becomes 500*600/1000 = 300.
      if (adjWidth <= size.width) {
        adjHeight = size.height * pgsize.width / size.width;
      }
      else {
        adjWidth = size.width * pgsize.height / size.height;
      }

      Image offim;
      Graphics offpg;
      offim = cmp.createImage(size.width, size.height);
      offpg = offim.getGraphics();
      if (all) {
        cmp.printAll(offpg);
      }
      else {
        cmp.print(offpg);
      }
      int pageHeight = (int) (pgsize.height * 0.93);
      Graphics pg = pjob.getGraphics();
      if (pg != null) {
        if (pageHeight >= adjHeight) {
          pg.drawImage(offim, 30, 30, adjWidth, adjHeight, frm);
        }
        else {
          int currentOrigin = 0;
          // Height of component pixels that fill one page, used as each slice's source height.
          int currentHeight = pageHeight * size.width / pgsize.width;
          do {
            pg.drawImage(offim, 30, 30, adjWidth, adjHeight, 0,
                         currentOrigin, size.width, currentHeight, frm);
            pg.dispose();
            pg = pjob.getGraphics();
            currentOrigin = currentHeight;
            currentHeight += pageHeight * size.width / pgsize.width;
          }
          while (currentOrigin < size.height);
        }
      }
      pg.dispose();
      pjob.end();
      offpg.dispose();
      pg = null;
      offpg = null;
      pjob = null;
    }
    frm = null;
    cmp = null;
  }
}
