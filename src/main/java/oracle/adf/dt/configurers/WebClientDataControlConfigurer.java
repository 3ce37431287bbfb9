/*
 * Prepares a web project for a BC4J data control. Other data control kinds are ignored. The JBO
 * libraries are always added when the data control has an application module. The interMedia
 * libraries are added when any view of that module uses interMedia types. For each EJB-type deploy
 * platform of the module, an ejb/<name> reference is generated in the web project. That reference
 * points at the EJB engine found in the application's own IDE project.
 */
package oracle.adf.dt.configurers;

import java.util.ArrayList;

import oracle.adf.dt.DataControlProjectConfigurer;
import oracle.adf.dt.datacontrols.JUDTBC4JDataControl;
import oracle.adf.dt.factories.ejb.DCFactoryEJB;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboEjbPlatform;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbContainer;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbModuleContainer;

public class WebClientDataControlConfigurer
  implements DataControlProjectConfigurer
{
  /**
   * Stops at the first view containing interMedia types, so the libraries are added at most once
   * per call; an empty reference list adds nothing.
   */
  private void addInterMediaLibrariesIfNeeded( Project project, JboAppModule appModule )
  {
    ArrayList arrayList = appModule.getExtendedViewReferenceList();

    int count = arrayList.size();

    for ( int i = 0; i < count; i++ )
    {
      if ( ( (JboViewReference) arrayList.get(i) ).getView().containsIntermediaTypes() )
      {
        JdvApplication.addIntermediaLibrariesToProject(project);
        return;
      }
    }    
  }

  
  public void configureProject( JUDTDataControl dc, Project project )
  {
    // instanceof is false for null, so a null data control also returns here without changes.
    if ( ! ( dc instanceof JUDTBC4JDataControl ) )
      return;
    
    JUDTBC4JDataControl bc4jDC  = (JUDTBC4JDataControl)dc;
    JboAppModule appModule = bc4jDC != null?bc4jDC.getApplicationModule() : null; 
    if ( appModule != null ) 
    {
      // -- Jbo libraries
      JdvApplication.addJBOLibrariesToProject( project );
      addInterMediaLibrariesIfNeeded( project, appModule );
      
      // -- Add ejb references (if needed)
      ArrayList arrayList = appModule.getPlatformsList();
      if(arrayList != null)
      {
        int numPlatforms = arrayList.size();
        for(int i = 0; i < numPlatforms; i++)
        {
          // Platforms whose remote type is neither EJB nor service EJB are skipped and produce no
          // reference.
          JboDeployPlatform platform = (JboDeployPlatform)arrayList.get(i);
          int remoteType = platform.getRemoteType();
          if(JboDeployPlatform.isEjbPlatform(remoteType) || JboDeployPlatform.isServiceEjb(remoteType))
          {
            JboApplication jboApplication = appModule.getApplication();
            if(jboApplication != null)
            {
              // The EJB lookup runs in the application's IDE project, while the generated
              // reference is written into the web project passed in.
              Project ejbProject = (Project)jboApplication.getIdeProject();
              // The cast below holds only if every platform passing the remote-type test is a
              // JboEjbPlatform; otherwise it throws ClassCastException.
              if(ejbProject != null)
                addEjbRef((JboEjbPlatform)platform, project, ejbProject);
            }
          }
        }
      }
    }
  }//configure

  private void addEjbRef(JboEjbPlatform ejbPlatform, Project webProject, Project ejbProject)
    {
        String sEJBName = ejbPlatform.getEJBName();
        // A null or empty EJB name yields no reference.
        if(sEJBName == null || sEJBName.length() <= 0)
            return;
        // Each lookup step stops silently on null, so nothing is written unless the module
        // container, the named EJB container and its engine are all found.
        EjbModuleContainer moduleContainer = EjbAppManager.findEjbModuleContainer(ejbProject);
        if(moduleContainer != null)
        {
            EjbContainer ejbContainer = moduleContainer.getEjbContainerByName(sEJBName);
            if(ejbContainer != null)
            {
                EjbEngine ejbEngine = ejbContainer.getEjbEngine();
                if(ejbEngine != null)
                {
                    // For an EJB named "Dept" the reference name becomes "ejb/Dept".
                    String sEjbRef = (new StringBuffer()).append("ejb/").append(sEJBName).toString();
                    DCFactoryEJB.generateEjbRefInWebApp(webProject, ejbEngine, sEjbRef);
                }
            }
        }
    }//addEjbRef

  
}//class
