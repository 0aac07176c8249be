package com.ibm.jsdt.splitpane;

import com.ibm.jsdt.deployer.TargetHostRegistry;
import com.ibm.jsdt.main.ConnectionManager;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.productdef.ProductModel;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Vector;

/**
*
* This class extends AbstractGroup.  It was created so that in a distributed installation, we can
* marshal the group across the network.  The only new data elements in this class are its serialVersionUID
* and the fact that the machines contained within the group are of type SerializedMachine instead of
* AbstractMachine, so that they too can be marshaled across the network.
* @see SerializedMachine
*/
public class SerializedGroup extends AbstractGroup implements Serializable
{
   private static final String copyright = "(C) Copyright IBM Corporation 1999, 2006. ";  //$NON-NLS-1$
   private static final long serialVersionUID = 2116243544490509428L;

   /**
    * Constructor
    */
   public SerializedGroup() {
      // Machines must be SerializedMachine instances. containsRemoteMachine and isMachineNameValid
      // cast every element and throw ClassCastException otherwise.
      setMachines(new TargetHostRegistry());
      software = new Vector();
      messages = new Vector();
   }

  /**
    * @return true if and only if the group contains at least one non-local machine
    */
   public boolean containsRemoteMachine() {
      boolean hasRemote = false;
      ConnectionManager cm = MainManager.getMainManager().getConnectionManager();
      // The loop stops at the first non-local host. An empty group returns false.
      for (int i=0; i < getMachines().size() && !hasRemote; i++)  {
         String target = ((SerializedMachine)getMachines().elementAt(i)).getHostName();
         hasRemote = !cm.isLocalMachine(target);  // it is a remote machine if it is not local
      }
      return(hasRemote);
   }

  /**
    * @param  machineName  The name of the machine to check
    * @return true if the name is not null and no machine in the group already uses it
    */
   public boolean isMachineNameValid( String machineName )  {
      // A null name is rejected. Otherwise the name is valid only if no existing machine name is
      // equal to it, compared case-sensitively. An empty group accepts any non-null name.
      boolean valid = (machineName != null);  // check for null

      for (int i=0; valid && i < getMachines().size(); i++) {
         SerializedMachine machine = (SerializedMachine)getMachines().elementAt(i);
         // check registry for unique name
         valid = !machine.getMachineName().equals(machineName);
      }
      return valid;
   }

   /**
    * Returns a set of software package descriptions associated with this group.
    */
   @Override
   public Set getSoftwareDescriptionSet() {
      // LinkedHashSet keeps the software vector's order and drops duplicate descriptions.
      Set set = new LinkedHashSet();

      for (int i = 0; i < software.size(); i++) {
         set.add( ((ProductModel)software.elementAt(i)).getDescription() );
      }

      return(set);
   }

}
