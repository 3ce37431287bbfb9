package oracle.adfdt.view.common.binding.provider;

import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTPageDefinitionUsage;
import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;

import org.w3c.dom.Node;

/**
 * An abstract ModelProvider implementation which keeps basic information
 * for binding: ADFDesignTimeContext, JUDTDataControl, JUDTApplication, and JUDTPageDefinitionUsage.
 */
public abstract class ADFBaseProvider
    implements ModelProvider
{
  /**
   * The constructor which takes a context and control at creation to prepare for
   * binding access.
   */
  public ADFBaseProvider(ADFDesignTimeContext dt, JUDTDataControl control)
  {
    // The application is resolved first because the page definition usage is looked up against it
    // and must be fetched through its transaction manager.
    final JUDTApplication application = dt.findOrCreateApplication();
    FetchingTask fetcher = new FetchingTask()
    {
      public Object run()
      {
        return dt.findOrCreatePageDefinitionUsage(application);
      }
    };
    // fetchUnderTransaction returns Object, so the cast relies on the fetcher returning the page
    // definition usage.
    JUDTPageDefinitionUsage pdUsage = (JUDTPageDefinitionUsage)
      application.getTransactionManager().fetchUnderTransaction("get pdusage from application", fetcher);
    
    _initialize(dt, control, application, pdUsage);
  }
    
  /**
   * Constructor which allows users to provide their own objects for
   * JUDTDataControl, JUDTApplication, and JUDTPageDefinitionUsage
   */
  public ADFBaseProvider(ADFDesignTimeContext context, 
                         JUDTDataControl control,
                         JUDTApplication application, 
                         JUDTPageDefinitionUsage pdUsage)
  {
    _initialize(context, control, application, pdUsage);
  }

  /**
   * Constructor only takes the context, and does not attach it to a data control
   */
  public ADFBaseProvider(ADFDesignTimeContext context)
  {
    // Still creates or finds the application and page definition usage, but leaves the data
    // control null.
    this(context, null);
  }

  /**
   * For a provider made by another one: it works in the other's context, with its data control,
   * application and page definition usage.
   */
  public ADFBaseProvider(ADFBaseProvider parent)
  {
    _initialize(parent._dtContext, parent._control, parent._application, parent._pdUsage);
  }

  /**
   * Constructor which takes no parameters
   */
  public ADFBaseProvider()
  {
  }
  
  /*
   * Implementation of ModelProvider
   */
  public void initializeBindingEnvironment(ADFDesignTimeContext context)
  {
    context.setupEnvironmentForView();
    context.setupEnvironmentForADFModelController();
    // Mappings come from the context's normalized page path but are applied to this provider's
    // stored usage and application, not ones taken from the context.
    _setupPageMappingsForPageDefinition(context);
    // Passes the stored control as is, which is null when the context-only constructor was used.
    context.setupEnvironmentForDataControl(_control);
  }

  /*
   * This method allows your provider to reverse engineer the new information in the view
   * and use it to configure the model
   */
  public boolean configureModelFromView(Node newViewNode)
  {
    // Default does no reverse engineering and always reports success; subclasses override to read
    // the new view node.
    return true;
  }

  public boolean isReadOnly()
  {
    // Components are never read-only unless a subclass overrides this.
    return false;
  }

  /*-------------------------------------------------------------
   * 
   *                    Protected Helper Methods                  
   * 
   *------------------------------------------------------------*/

  /**
   * Returns the owning JUDTApplication for this point of view
   */
  protected JUDTApplication getDTApplication()
  {
    return _application;
  }

  /**
   * Returns the owning JUDTPageDefinitionUsage for this point of view
   */    
  protected JUDTPageDefinitionUsage getDTPageDefinitionUsage()
  {
    return _pdUsage;
  }

  /**
   * Returns the owning JUDTBaseBindingContainer for this point of view
   */    
  protected JUDTBaseBindingContainer getDTBaseBindingContainer()
  {
    // Not cached: each call goes through findOrCreate, so the first call may create the page
    // definition.
    return getDTContext().findOrCreatePageDefinition(getDTPageDefinitionUsage());
  }

  /**
   * Returns the current context
   */
  protected ADFDesignTimeContext getDTContext()
  {
    return _dtContext;
  }
    
  /*------------------------------------------------------------------------------------
   * 
   *                               Private Helper Methods
   * 
   * ---------------------------------------------------------------------------------*/
    
  /**
   * Sets up any page definition mappings 
   */  
  private void _setupPageMappingsForPageDefinition(ADFDesignTimeContext context)
  {
    String normalizedPath = context.getNormalizedPagePath();
    ADFBindingUtils.setupPageDefinitionMappingsFromPath(getDTPageDefinitionUsage(),
                                                        getDTApplication(),
                                                        normalizedPath
      );
  }
    
  /**
   * Shared by the two initializing constructors; references are stored as given, with no null
   * checks.
   */
  private void _initialize(ADFDesignTimeContext context, 
                           JUDTDataControl control, 
                           JUDTApplication application, 
                           JUDTPageDefinitionUsage pdUsage)
  {
    _dtContext    = context;
    _control      = control;                         
    _application = application;
    _pdUsage     = pdUsage;
  }
    
  /*
   *  main POJO fields
   */
  private ADFDesignTimeContext     _dtContext;
  private JUDTDataControl         _control;
  private JUDTPageDefinitionUsage _pdUsage;
  private JUDTApplication         _application;
}
