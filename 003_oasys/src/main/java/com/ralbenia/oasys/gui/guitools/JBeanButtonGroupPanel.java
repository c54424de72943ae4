/*
 * Groups buttons on a panel so that at most one is selected, and passes their clicks on to the
 * panel's own listeners. Every button added through the panel's add methods reaches addImpl.
 * addImpl records the button in the buttons vector, puts it in the shared ButtonGroup and
 * registers the panel as its ActionListener. A click then arrives at actionPerformed, which sends
 * a new event from the panel, carrying the button's text as its command, to each registered
 * listener. The buttons vector lets the selection be looked up by text and maps the group's
 * selected model back to its button.
 */
package com.ralbenia.oasys.gui.guitools;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JPanel;

public class JBeanButtonGroupPanel extends JPanel implements ActionListener {

        protected Vector buttons;
        protected Vector listeners;
        protected ButtonGroup group;
    
        /**
         * Creates a new JBeanButtonGroupPanel object with an empty
         * button <code>group</code>.
         */
        public JBeanButtonGroupPanel() {
                buttons = new Vector();
                listeners = new Vector();
                group = new ButtonGroup();
                super.setLayout(new GridLayout());
        }
    
        /**
         * Initializes the bean with the buttons held by <code>grp</code>.
         *
		 * @param grp The button group used to initially populate this bean.
         */
        public JBeanButtonGroupPanel(ButtonGroup grp) {
                buttons = new Vector();
                listeners = new Vector();
                // The vector and group must exist before the loop below, since each add call
                // reaches addImpl, which writes to both.
                group = new ButtonGroup();

				Enumeration e = grp.getElements();
                while(e.hasMoreElements()) {
                        add((AbstractButton)e.nextElement());
                }
        }

        public Enumeration getElements() {
        		return(group.getElements());
        }

        public void addActionListener(ActionListener listener) {
                // Duplicates are ignored, so a listener hears each click once.
                if (!listeners.contains(listener))
                        listeners.addElement(listener);
        }

        public void removeActionListener(ActionListener listener) {
                if (listeners.contains(listener))
                        listeners.removeElement(listener);
        }

        public void actionPerformed(ActionEvent event) {
                Vector targets;

                synchronized (listeners) {
                        // Dispatching from a copy lets a listener add or remove listeners during
                        // the loop without disturbing it.
                        targets = (Vector)listeners.clone();
                }

                // For example, a click on a button labelled Yes reaches every listener as an event
                // whose source is this panel and whose command is Yes.
                ActionEvent evt = new ActionEvent(this,ActionEvent.ACTION_PERFORMED, 
                                        ((AbstractButton)event.getSource()).getText());

                Enumeration e = targets.elements();
                while (e.hasMoreElements()) {
                        ((ActionListener)e.nextElement()).actionPerformed(evt);
                }
        }
    
        /**
         * Add the abstract button to this bean's button group. If the button
         * is already contained by this bean, nothing happens. Components that
         * are not buttons are added to the panel normally.
         */
        protected void addImpl(Component comp, Object constraints, int index) {
                if (comp instanceof AbstractButton) {
                        AbstractButton btn = (AbstractButton)comp;
                        // A button that is already held is dropped without being added to the
                        // panel again.
                        if (!buttons.contains(btn)) {
                                buttons.addElement(btn);
                                group.add(btn);
                                btn.addActionListener(this);

                                super.addImpl(comp,constraints,index);
                        }
                } else 
						super.addImpl(comp,constraints,index);
        }        
    
        public void remove(AbstractButton btn) {
                // The button leaves the list and the group and no longer forwards its clicks here;
                // it stays in the panel.
                if (buttons.contains(btn)) {
                        buttons.removeElement(btn);
                        group.remove(btn);
                        btn.removeActionListener(this);
                }
        }
    
        public void setSelection(AbstractButton btn, boolean selected) {
                btn.getModel().setSelected(selected);
        }

        public void setSelection(String text, boolean selected) {
                Enumeration e = buttons.elements();
				AbstractButton btn;

				while (e.hasMoreElements()) {
                	btn = (AbstractButton)e.nextElement();
                	// Every button whose text matches is passed; with selected true and several
                	// matches, the group leaves the last one selected.
                	if (btn.getText().equals(text))
                        setSelection(btn, selected);
                }
        }
    
        public AbstractButton getSelection() {
                ButtonModel model = group.getSelection();
                
                Enumeration e = buttons.elements();
				AbstractButton btn;

                // The group reports only a ButtonModel, so the matching button is found by
                // comparing models; null means nothing is selected.
                while (e.hasMoreElements()) {
                        btn = (AbstractButton) e.nextElement();
                        if (btn.getModel() == model)
                                return(btn);
                }
                return(null);
        }
    
        public boolean isSelected(AbstractButton btn) {
                return (btn == getSelection());
        }
        
        public boolean isSelected(String text) {
                AbstractButton selection = getSelection();
                // Returns false when nothing is selected.
                return(selection != null && text.equals(selection.getText()));
        }
}
